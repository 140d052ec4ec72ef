package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

/**
 * Set as the dismissed-with-reward callback. It runs whichever earnedAction the fragment holds at
 * that moment.
 */
final class RewardPrimaryAction extends Lambda implements Function0 {

    final Ref.BooleanRef isAdShown;
    final RewardAdFragment fragment;

    RewardPrimaryAction(Ref.BooleanRef isAdShown, RewardAdFragment fragment) {
        super(0);
        this.isAdShown = isAdShown;
        this.fragment = fragment;
    }


    @Override
    public final Unit invoke() {

        // Setting the flag first keeps the delayed retry from showing the ad again.
        isAdShown.element = true;

        return (Unit) fragment.getEarnedAction()
               .invoke();


    }


}
