/*
 * Full-screen, non-cancelable dialog that shows a placeholder while a rewarded ad from
 * RewardVideoHelper plays over it. onViewCreated registers four helper callbacks; each shares one
 * isAdShown flag with this fragment and calls whichever action the fragment holds when the
 * callback fires. The ad is shown at once if ready, and a five-second retry shows it later unless
 * something has already set the flag. onCreateDialog removes the title bar and onResume stretches
 * the window to full size.
 */
package app.ads;

import android.app.Dialog;
import android.os.Bundle;
import android.os.Handler;
import android.os.Looper;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.view.Window;
import android.view.WindowManager;

import androidx.fragment.app.DialogFragment;

import com.solrivo.allnetworkpackages.R;

import kotlin.jvm.functions.Function0;

import kotlin.jvm.internal.Intrinsics;
import kotlin.jvm.internal.Ref;

public final class RewardAdFragment extends DialogFragment {

    private View rootView;

    /**
     * Each default is a no-op; callers may replace an action any time before the matching callback
     * fires, since it is read then.
     */
    private Function0 earnedAction = RewardFailAction.INSTANCE;
    private Function0 closeAction = RewardCloseAction.INSTANCE;
    private Function0 idleAction = RewardIdleAction.INSTANCE;



    public final Function0 getEarnedAction() {
        return earnedAction;
    }

    public final void setEarnedAction( Function0 action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        earnedAction = action;
    }

    public final Function0 getCloseAction() {
        return closeAction;
    }

    public final void setCloseAction( Function0 action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        closeAction = action;
    }

    public final Function0 getIdleAction() {
        return idleAction;
    }

    public final void setIdleAction( Function0 action) {
        Intrinsics.checkNotNullParameter(action, "<set-?>");
        idleAction = action;
    }



    @Override
    public View onCreateView(LayoutInflater inflater, ViewGroup container, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(inflater, "inflater");
        // attachToRoot is false because the dialog fragment attaches the returned view itself.
        this.rootView = inflater.inflate(R.layout.reward_ad_placeholder_layout, container, false);

        return rootView;
    }

    @Override
    public void onResume() {
        Dialog dialog = getDialog();
        Intrinsics.checkNotNull(dialog);
        Window  window = dialog.getWindow();
        Intrinsics.checkNotNull(window);

        WindowManager.LayoutParams params = window.getAttributes();
        Intrinsics.checkNotNullExpressionValue(params, "getAttributes(...)");
        // -1 is MATCH_PARENT, so the dialog window fills the screen in both directions.
        params.width = -1;
        params.height = -1;

        Dialog dialog1 = this.getDialog();
        Intrinsics.checkNotNull(dialog1);
        Window window1 = dialog1.getWindow();
        Intrinsics.checkNotNull(window1);
        // The changed attributes only take effect once they are passed back through setAttributes.
        window1.setAttributes(params);

        super.onResume();
    }

    @Override
    public void onViewCreated( View view, Bundle savedInstanceState) {
        Intrinsics.checkNotNullParameter(view, "view");
        super.onViewCreated(view, savedInstanceState);

        Dialog dialog = this.getDialog();
        if (dialog != null) {
            // Non-cancelable, so back presses and outside touches cannot close the placeholder
            // while the ad is pending.
            dialog.setCancelable(false);
        }

        // A mutable holder lets the callbacks and the delayed retry share one flag, since captured
        // locals must be effectively final.
        final Ref.BooleanRef isAdShown = new Ref.BooleanRef();


        final RewardAdFragment fragment = this;

        RewardVideoHelper helper = RewardVideoHelper.INSTANCE;
        // Reward dismissal runs earnedAction, failure runs idleAction, and dismissal without reward
        // runs closeAction.
        helper.setOnDismissedWithReward(new RewardPrimaryAction(isAdShown,fragment));

        helper.setOnFailed(new RewardSecondaryAction(isAdShown,fragment));

        // When a load finishes, RewardCompleteAction sets the flag and shows the ad if the
        // fragment still has an activity.
        helper.setOnLoaded(new RewardCompleteAction(isAdShown,fragment));

        helper.setOnDismissedWithoutReward(new RewardTertiaryAction(isAdShown,fragment));

        if (helper.isAdReady()) {

            helper.showAd(this.getActivity());
            // The flag is set only after showAd returns, and only on this immediate path.
            isAdShown.element = true;

        }


        // Fallback: if no ad was shown within 5 seconds, try to show it now.
        new Handler(Looper.getMainLooper()).postDelayed(() ->
        {
            Intrinsics.checkNotNullParameter(isAdShown,"$isAdShown");
            Intrinsics.checkNotNullParameter(fragment,"this$0");

            // Any callback or the immediate show sets the flag first, so this retry fires only if
            // none of them ran in the five seconds.
            if (!isAdShown.element) {
                RewardVideoHelper rewardVideoHelper = RewardVideoHelper.INSTANCE;
                rewardVideoHelper.showAd(fragment.getActivity());
            }

        }

                ,5000);



    }


    @Override
    public Dialog onCreateDialog(Bundle bundle) {
        Dialog createdDialog = super.onCreateDialog(bundle);
        Intrinsics.checkNotNullExpressionValue(createdDialog, "onCreateDialog(...)");
        Dialog dialog = createdDialog ;

        Window window = dialog.getWindow();
        if (window != null) {
            // Feature 1 is FEATURE_NO_TITLE; it must be requested before the dialog's content is
            // set, which is why it happens here.
            window.requestFeature(1);
        }

        return dialog;
    }


}
