package app.ads;

import f9.s_2;

import r9.a_2;

import s9.m_2;
import s9.t_2;

/**
 * Set as the load callback. It shows the ad as soon as the helper reports it loaded.
 */
final class RewardCompleteAction extends m_2 implements a_2 {


    final t_2 isAdShown;
    final RewardAdFragment fragment;


    @Override
    public Object a() {

        showRewardAd();

        return s_2.a;
    }

    public final void showRewardAd() {

        // The flag is set before showing, so the delayed retry will not show the ad a second time.
        isAdShown.p = true;

        RewardVideoHelper.INSTANCE.showAd(fragment.A());


    }

    RewardCompleteAction(t_2 adShownFlag, RewardAdFragment owner) {
        super(0);
        isAdShown=adShownFlag;
        fragment=owner;
    }



}
