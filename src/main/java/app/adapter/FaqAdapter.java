/*
 * Shows the FAQ entries held in AppData.faqList as RecyclerView rows that expand and collapse on
 * tap. Each bound row starts collapsed and shows only its question. Tapping the row adds three
 * views to its LinearLayout: an answer text, a gray divider and a right-aligned "HIDE" label.
 * Tapping the row again, or tapping "HIDE", removes those three views. Whether a row is expanded
 * is read from the container's child count rather than stored, so the three views must stay at
 * indexes 1 to 3 in the order they are added.
 */
package app.adapter;

import android.content.Context;
import android.graphics.Typeface;
import android.util.TypedValue;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.res.ResourcesCompat;
import androidx.recyclerview.widget.RecyclerView;

import com.solrivo.allnetworkpackages.R;

import app.core.AppState2;
import app.core.AppData;
import app.db.schema.FAQ;

public class FaqAdapter extends RecyclerView.Adapter {
    private Context context;
    private Typeface typeface;

    public FaqAdapter(Context context) {
        this.context = context;
        // Loaded once here so that every answer and HIDE label built on a tap reuses the same
        // Typeface.
        typeface = ResourcesCompat.getFont(context, R.font.opensans);
    }

    /**
     * Binds the question at position and resets the row to collapsed. The click listener captures
     * this FAQ, so a recycled holder never expands the answer of the item it showed before.
     */
    public void bindFaq(final FaqViewHolder holder, int position) {
        final FAQ faq = (FAQ) AppData.faqList.get(position);

        holder.detailText.setText(faq.getQuestion());
        // A recycled row may still hold another question's answer, divider and "HIDE": collapse it.
        while (holder.answerContainer.getChildCount() > 1) holder.answerContainer.removeViewAt(1);
        // The down arrow marks the collapsed state; it switches to up only when the answer views
        // are added.
        holder.arrowIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
        holder.itemView.setOnClickListener(new View.OnClickListener() {
            public void onClick(View v) {
                TextView txtAnswer = new TextView(context);
                View view = new View(context);
                TextView txtHide = new TextView(context);

                // The container holds only the question until the answer, divider and "HIDE" are added
                if (holder.answerContainer.getChildCount() < 4) {
                    txtAnswer.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT));
                    // getDimension already returns pixels, so the size is set in COMPLEX_UNIT_PX
                    // to avoid scaling it a second time.
                    txtAnswer.setTextSize(TypedValue.COMPLEX_UNIT_PX, context.getResources().getDimension(R.dimen.dp_8));
                    txtAnswer.setPadding(0, toPixelsOf(20), 0, toPixelsOf(10));
                    txtAnswer.setText(faq.getAnswer());
                    txtAnswer.setTypeface(typeface);

                    view.setLayoutParams(new ViewGroup.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, toPixelsOf(2)));
                    view.setBackgroundResource(R.color.color_gray_background);

                    LinearLayout.LayoutParams llp = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.WRAP_CONTENT, LinearLayout.LayoutParams.WRAP_CONTENT);
                    llp.gravity = Gravity.RIGHT;
                    // Without a unit, setTextSize reads 12 as scaled pixels, unlike the pixel size
                    // set on the answer above.
                    txtHide.setTextSize(12);
                    txtHide.setTypeface(typeface);
                    txtHide.setPadding(0, toPixelsOf(10), 0, 0);
                    txtHide.setText("HIDE");
                    txtHide.setOnClickListener(new View.OnClickListener() {
                        public void onClick(View view) {
                            // Looked up by index when clicked, not captured: 1 is the answer, 2
                            // the divider and 3 this label, matching the addView order below.
                            TextView txtAnswer = (TextView) holder.answerContainer.getChildAt(1);
                            TextView txtHide = (TextView) holder.answerContainer.getChildAt(3);
                            View vw = holder.answerContainer.getChildAt(2);
                            holder.arrowIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                            holder.answerContainer.removeView(txtAnswer);
                            holder.answerContainer.removeView(vw);
                            holder.answerContainer.removeView(txtHide);

                        }
                    });

                    holder.arrowIcon.setImageResource(R.drawable.ic_keyboard_arrow_up_black_24dp);
                    // The order matters: answer, then divider, then HIDE gives the indexes 1 to 3
                    // that both collapse paths read.
                    holder.answerContainer.addView(txtAnswer);
                    holder.answerContainer.addView(view);
                    holder.answerContainer.addView(txtHide, llp);
                } else {
                    // Four or more children means the row is expanded, so the same three views are
                    // removed as in the HIDE handler.
                    TextView shownAnswer = (TextView) holder.answerContainer.getChildAt(1);
                    TextView shownHide = (TextView) holder.answerContainer.getChildAt(3);
                    View vw = holder.answerContainer.getChildAt(2);
                    holder.arrowIcon.setImageResource(R.drawable.ic_keyboard_arrow_down_black_24dp);
                    holder.answerContainer.removeView(shownAnswer);
                    holder.answerContainer.removeView(vw);
                    holder.answerContainer.removeView(shownHide);
                }
            }
        });
    }

    @Override
    public FaqViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View view = LayoutInflater.from(parent.getContext())
                .inflate(R.layout.list_item_simple_faq, parent, false);
        FaqViewHolder viewHolder = new FaqViewHolder(view);
        return viewHolder;
    }

    @Override
    public int getItemCount() {
        // Reads the shared static list on every call; it is the same list that bindFaq indexes
        // into and casts to FAQ.
        return AppData.faqList.size();
    }

    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        bindFaq((FaqViewHolder) holder, position);
    }

    static class FaqViewHolder extends RecyclerView.ViewHolder {

        TextView detailText;
        LinearLayout answerContainer;
        ImageView arrowIcon;

        FaqViewHolder(View itemView) {
            super(itemView);

            detailText = (TextView) itemView.findViewById(R.id.txt_simple_det);
            answerContainer = (LinearLayout) itemView.findViewById(R.id.ll_simple_item);
            arrowIcon = (ImageView) itemView.findViewById(R.id.img_arrow_down);
        }
    }

    /**
     * Converts density-independent pixels to whole pixels for the current display, rounding to the
     * nearest. For example, 20 dp at density 1.5 is 30.0 and returns 30, and 2 dp at density 1.75
     * is 3.5 and returns 4.
     */
    private int toPixelsOf(float dp) {
        int px = Math.round(TypedValue.applyDimension(TypedValue.COMPLEX_UNIT_DIP, dp, context.getResources().getDisplayMetrics()));
        return px;
    }

}
