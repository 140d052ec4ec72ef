package app.ads;

import f9.s_2;

import r9.a_2;

import s9.m_2;
import s9.t_2;

/**
 * Set as the dismissed-without-reward callback. It runs whichever closeAction the fragment holds
 * at that moment.
 */
final class RewardTertiaryAction extends m_2 implements a_2 {



    final t_2 isAdShown;
    final RewardAdFragment fragment;

    RewardTertiaryAction(t_2 adShownFlag, RewardAdFragment owner) {
        super(0);
        isAdShown=adShownFlag;
        fragment=owner;
    }



    @Override
    public final s_2 a() {

        // Setting the flag first keeps the delayed retry from showing the ad again.
        isAdShown.p = true;

        return (s_2) fragment.getCloseAction()
                .a();


    }

}
