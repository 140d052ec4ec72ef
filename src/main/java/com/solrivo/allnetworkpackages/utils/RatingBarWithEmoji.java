/*
 * Five-step rating control. The SeekBar progress is used as an index from 0 to 4: it fills the
 * stars up to that index and swaps the thumb for the matching face, and tapping a star sets the
 * same progress. The constructor inflates the layout, binds the views, attaches the listeners and
 * then sets the starting value, and each step needs the one before it.
 */
package com.solrivo.allnetworkpackages.utils;

import android.content.Context;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.SeekBar;

import androidx.core.content.ContextCompat;

import com.solrivo.allnetworkpackages.R;

import java.util.List;

import kotlin.collections.CollectionsKt;

public final class RatingBarWithEmoji extends LinearLayout {

    /**
     * Indexed by seek bar progress, so progress must stay within 0 to 4 or get throws
     * IndexOutOfBoundsException.
     */
    private final List<Integer> faceDrawables = CollectionsKt.listOf(R.drawable.ic_face_1, R.drawable.ic_face_2, R.drawable.ic_face_3, R.drawable.ic_face_4, R.drawable.ic_face_5);
    private SeekBar seekBar;
    private List<ImageView> stars;

    public RatingBarWithEmoji(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RatingBarWithEmoji(Context context, AttributeSet attrs, int defStyle) {

        super(context, attrs, defStyle);

        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER);

        View.inflate(context, R.layout.widget_rating_bar_with_emoji, this);
        bindViews();
        setupListeners();
        initProgress();
    }

    private void bindViews() {
        stars = CollectionsKt.listOf((ImageView) findViewById(R.id.star1), (ImageView) findViewById(R.id.star2), (ImageView) findViewById(R.id.star3), (ImageView) findViewById(R.id.star4), (ImageView) findViewById(R.id.star5));
        View ratingSeekBar = findViewById(R.id.ratingSeekBar);
        seekBar = (SeekBar) ratingSeekBar;
    }

    private void initProgress() {
        // Starts at the top value: all five stars are filled and getRating returns 5. The direct
        // calls cover the case where progress is already 4 and the listener does not fire.
        seekBar.setProgress(4);
        fillStars(4);
        setThumbFace(4);
    }

    private void setupListeners() {

        seekBar.setOnSeekBarChangeListener(new SeekBar.OnSeekBarChangeListener() {
            @Override
            public void onProgressChanged(SeekBar bar, int i, boolean b) {
                fillStars(i);
                setThumbFace(i);
            }

            @Override
            public void onStartTrackingTouch(SeekBar bar) {}

            @Override
            public void onStopTrackingTouch(SeekBar bar) {}
        });

        for (int i = 0; i < stars.size(); i++) {
            final int index = i;
            // index is copied to a final local so each lambda keeps its own star number, 0 to 4.
            stars.get(i).setOnClickListener(v -> onStarClicked(RatingBarWithEmoji.this, index, v));
        }
    }

    private static final void onStarClicked(RatingBarWithEmoji this$0, int index, View v) {
        this$0.seekBar.setProgress(index);
        this$0.fillStars(index);
        this$0.setThumbFace(index);
    }

    private final void setThumbFace(int i) {
        seekBar.setThumb(ContextCompat.getDrawable(getContext(), faceDrawables.get(i)));
    }

    private final void fillStars(int i) {

        for (int x = 0; x < stars.size(); x++) {
            // Fills each star at or below the index: i = 2 fills stars 0, 1 and 2 and empties
            // stars 3 and 4.
            stars.get(x).setImageResource(x <= i ? R.drawable.ic_star_filled : R.drawable.ic_star_empty);
        }
    }

    public final int getRating() {
        // Progress is zero-based, so progress 0 reads as a rating of 1 and progress 4 as 5.
        return seekBar.getProgress() + 1;
    }
}
