package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Set as the load callback. It shows the ad as soon as the helper reports it loaded.
 */
final class RewardCompleteAction extends Lambda implements Function0 {


    final Ref.BooleanRef isAdShown;
    final RewardAdFragment fragment;


    @Override
    public Object invoke() {

        showRewardAd();

        return Unit.INSTANCE;
    }

    public final void showRewardAd() {

        // The flag is set before showing, so the delayed retry will not show the ad a second time.
        isAdShown.element = true;

        // The reload after a reward ends when this dialog is gone: with no activity to show in, the
        // ad stays ready for the next dialog.
        if (fragment.getActivity() == null) {
            return;
        }
        RewardVideoHelper.INSTANCE.showAd(fragment.getActivity());


    }

    RewardCompleteAction(Ref.BooleanRef adShownFlag, RewardAdFragment owner) {
        super(0);
        isAdShown=adShownFlag;
        fragment=owner;
    }



}
