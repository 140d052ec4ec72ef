package app.ads;

import f9.s_2;

import r9.a_2;

import s9.m_2;
import s9.t_2;

/**
 * Set as the dismissed-with-reward callback. It runs whichever failAction the fragment holds at
 * that moment.
 */
final class RewardPrimaryAction extends m_2 implements a_2 {

    final t_2 isAdShown;
    final RewardAdFragment fragment;

    RewardPrimaryAction(t_2 isAdShown, RewardAdFragment fragment) {
        super(0);
        this.isAdShown = isAdShown;
        this.fragment = fragment;
    }


    @Override
    public final s_2 a() {

        // Setting the flag first keeps the delayed retry from showing the ad again.
        isAdShown.p = true;

        return (s_2) fragment.getFailAction()
               .a();


    }


}
