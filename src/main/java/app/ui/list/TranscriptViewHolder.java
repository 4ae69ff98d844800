/*
 * Holds one chat-bubble row and restyles it for each transcript it shows. The constructor wires
 * the bubble's long press to the popup-menu listener. It wires the bubble's click to a
 * ClickDispatcher carrying the item-click callback and this holder. bind keeps the transcript in a
 * public field and sets the original and translated text. It then shapes and colours the bubble by
 * side and gives the subtitle a pending colour while translation is incomplete. Finally, it swaps
 * the avatar between a running speaking animation and a static speaker icon.
 */
package app.ui.list;

import com.evrevia.ai.felotranslator.R;
import android.content.res.Resources;
import android.graphics.drawable.AnimationDrawable;
import android.widget.ImageView;

import androidx.recyclerview.widget.RecyclerView;

import app.checks.ComposeUtils;
import app.click.ClickDispatcher;
import app.databinding.BubbleBinding;
import app.databinding.ListItemBinding;

import com.evrevia.ai.felotranslator.model.entities.Transcript;
import com.google.android.material.shape.ShapeAppearanceModel;
import com.evrevia.ai.felotranslator.ui.views.TranslationBubbleView;

import kotlin.jvm.functions.Function1;

public final class TranscriptViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Set at the start of every bind and null until the first bind, so anything reading it must
     * run after the row has been bound.
     */
    public Transcript transcript;
    public final BubbleBinding binding;

    /**
     * function1 may be null when the adapter's onItemClick was never set, and it is passed on as
     * is.
     */
    public TranscriptViewHolder(BubbleBinding bubbleBinding, Function1 function1) {
        // The bubble view itself is the row's item view, so the long-press and click listeners
        // below cover the whole row.
        super(bubbleBinding.bubbleView);
        this.binding = bubbleBinding;
        TranslationBubbleView translationBubbleView = bubbleBinding.bubbleView;
        translationBubbleView.setOnLongClickListener(new ItemLongClickListener(this));
        // Listeners are set once here rather than in bind, since they take the holder and not a
        // particular transcript.
        translationBubbleView.setOnClickListener(new ClickDispatcher(function1, 3, this));
    }

    public final void bind(Transcript transcript, boolean isActive) {
        this.transcript = transcript;
        TranslationBubbleView translationBubbleView = this.binding.bubbleView;
        String transcriptText = transcript.getTranscriptText();
        ComposeUtils.requireNonNull(transcriptText);
        translationBubbleView.setOriginalText(transcriptText);
        String translatedText = transcript.getTranslatedText();
        // A missing translation shows as an empty string rather than leaving the previous
        // transcript's translation in a recycled view.
        if (translatedText == null) {
            translatedText = "";
        }
        translationBubbleView.setTranslationText(translatedText);
        boolean isLeft = transcript.isLeft();
        boolean isTranslatedCompleted = transcript.isTranslatedCompleted();
        // One radius is used for three corners, and the top corner on the speaker's side is set to
        // 0 so the bubble points toward that side.
        float dimension = translationBubbleView.getResources().getDimension(R.dimen.bubble_corner_radius);
        Resources.Theme theme = translationBubbleView.getContext().getTheme();
        int iconColor;
        ListItemBinding iconBinding;
        // The left and right branches differ only in the zeroed corner and the colour resources,
        // so an edit to one side usually needs the same edit on the other.
        if (isLeft) {
            ShapeAppearanceModel.Builder builder = translationBubbleView.getShapeAppearanceModel().toBuilder();
            builder.setTopLeftCornerSize(0.0F);
            builder.setBottomRightCornerSize(dimension);
            builder.setBottomLeftCornerSize(dimension);
            builder.setTopRightCornerSize(dimension);
            translationBubbleView.setShapeAppearanceModel(builder.build());
            translationBubbleView.setCardBackgroundColor(translationBubbleView.getResources().getColor(R.color.bubble_left_background, theme));
            ListItemBinding contentBinding = translationBubbleView.binding;
            if (contentBinding == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            int titleColor = translationBubbleView.getResources().getColor(R.color.bubble_left_title, theme);
            contentBinding.titleText.setTextColor(titleColor);
            // iconColor holds a colour resource id. It is resolved against the theme only when the
            // avatar tint is applied after both branches.
            iconColor = R.color.bubble_left_text;
            ListItemBinding subtitleBinding;
            int subtitleColor;
            // While translation is incomplete, the subtitle takes the pending colour. For example,
            // a left bubble that is still translating gets bubble_left_title on the title and
            // bubble_pending_text on the subtitle.
            if (isTranslatedCompleted) {
                subtitleBinding = translationBubbleView.binding;
                if (subtitleBinding == null) {
                    ComposeUtils.throwUninitialized("binding");
                    throw null;
                }
                subtitleColor = translationBubbleView.getResources().getColor(R.color.bubble_left_text, theme);
            } else {
                subtitleBinding = translationBubbleView.binding;
                if (subtitleBinding == null) {
                    ComposeUtils.throwUninitialized("binding");
                    throw null;
                }
                subtitleColor = translationBubbleView.getResources().getColor(R.color.bubble_pending_text, theme);
            }
            subtitleBinding.subtitleText.setTextColor(subtitleColor);
            iconBinding = translationBubbleView.binding;
            if (iconBinding == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
        } else {
            ShapeAppearanceModel.Builder builder = translationBubbleView.getShapeAppearanceModel().toBuilder();
            builder.setTopRightCornerSize(0.0F);
            builder.setBottomRightCornerSize(dimension);
            builder.setBottomLeftCornerSize(dimension);
            builder.setTopLeftCornerSize(dimension);
            translationBubbleView.setShapeAppearanceModel(builder.build());
            translationBubbleView.setCardBackgroundColor(translationBubbleView.getResources().getColor(R.color.bubble_right_background, theme));
            ListItemBinding contentBinding = translationBubbleView.binding;
            if (contentBinding == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            int titleColor = translationBubbleView.getResources().getColor(R.color.bubble_right_title, theme);
            contentBinding.titleText.setTextColor(titleColor);
            iconColor = R.color.bubble_right_text;
            ListItemBinding subtitleBinding;
            int subtitleColor;
            if (isTranslatedCompleted) {
                subtitleBinding = translationBubbleView.binding;
                if (subtitleBinding == null) {
                    ComposeUtils.throwUninitialized("binding");
                    throw null;
                }
                subtitleColor = translationBubbleView.getResources().getColor(R.color.bubble_right_text, theme);
            } else {
                subtitleBinding = translationBubbleView.binding;
                if (subtitleBinding == null) {
                    ComposeUtils.throwUninitialized("binding");
                    throw null;
                }
                subtitleColor = translationBubbleView.getResources().getColor(R.color.bubble_pending_text, theme);
            }
            subtitleBinding.subtitleText.setTextColor(subtitleColor);
            iconBinding = translationBubbleView.binding;
            if (iconBinding == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
        }
        ((ImageView) iconBinding.avatarView).setColorFilter(translationBubbleView.getResources().getColor(iconColor, theme));
        // The active row shows the speaking animation and every other row gets the static icon. A
        // recycled holder needs this reset so the animation does not carry over to another
        // transcript.
        if (isActive) {
            ListItemBinding bubbleBinding9 = translationBubbleView.binding;
            if (bubbleBinding9 == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) bubbleBinding9.avatarView).setImageResource(R.drawable.anim_speaking);
            ListItemBinding bubbleBinding10 = translationBubbleView.binding;
            if (bubbleBinding10 == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            // The drawable is read back after setImageResource so the view keeps a handle to the
            // same animation it displays and can stop it later.
            translationBubbleView.animation = (AnimationDrawable) ((ImageView) bubbleBinding10.avatarView).getDrawable();
            AnimationDrawable animationDrawable = translationBubbleView.animation;
            // An AnimationDrawable does not run just by being set on the view, so start is called
            // here.
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else {
            ListItemBinding bubbleBinding11 = translationBubbleView.binding;
            if (bubbleBinding11 == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) bubbleBinding11.avatarView).setImageResource(R.drawable.ic_speaker);
            AnimationDrawable animationDrawable2 = translationBubbleView.animation;
            // Only a running animation is stopped, and the saved handle stays in place afterwards.
            if (animationDrawable2 != null && animationDrawable2.isRunning()) {
                AnimationDrawable animationDrawable3 = translationBubbleView.animation;
                if (animationDrawable3 != null) {
                    animationDrawable3.stop();
                }
            }
        }
    }
}
