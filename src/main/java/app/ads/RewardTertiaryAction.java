/*
 * Callback for a rewarded ad dismissed without a reward. It sets the shared flag, then runs the
 * closeAction the fragment holds at that moment and returns its Unit result.
 */
package app.ads;

import kotlin.Unit;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Lambda;
import kotlin.jvm.internal.Ref;

final class RewardTertiaryAction extends Lambda implements Function0 {



    final Ref.BooleanRef isAdShown;
    final RewardAdFragment fragment;

    RewardTertiaryAction(Ref.BooleanRef adShownFlag, RewardAdFragment owner) {
        super(0);
        isAdShown=adShownFlag;
        fragment=owner;
    }



    @Override
    public final Unit invoke() {

        isAdShown.element = true;

        return (Unit) fragment.getCloseAction()
                .invoke();


    }

}
