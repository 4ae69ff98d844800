package app.ui.list;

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

/**
 * Shows one transcript as a bubble. A long press opens a menu, and a tap goes to the click
 * function. Each bind restyles the bubble from the transcript's side and state.
 */
public final class TranscriptViewHolder extends RecyclerView.ViewHolder {
    public static final int VIEW_TYPE;

    static {
        VIEW_TYPE = 0;
    }

    /**
     * Set at the start of every bind, so the listeners see the transcript this row currently
     * shows.
     */
    public Transcript transcript;
    public final BubbleBinding binding;

    public TranscriptViewHolder(BubbleBinding bubbleBinding, Function1 function1) {
        super(bubbleBinding.bubbleView);
        this.binding = bubbleBinding;
        TranslationBubbleView translationBubbleView = bubbleBinding.bubbleView;
        translationBubbleView.setOnLongClickListener(new ItemLongClickListener(this));
        translationBubbleView.setOnClickListener(new ClickDispatcher(function1, 3, this));
    }

    public final void bind(Transcript transcript, boolean isActive) {
        this.transcript = transcript;
        TranslationBubbleView translationBubbleView = this.binding.bubbleView;
        String transcriptText = transcript.getTranscriptText();
        // The original text must be present. Only the translation may be null.
        ComposeUtils.requireNonNull(transcriptText);
        translationBubbleView.setOriginalText(transcriptText);
        String translatedText = transcript.getTranslatedText();
        if (translatedText == null) {
            // A null translation becomes an empty string, so a recycled row never keeps the
            // translation text it showed before.
            translatedText = "";
        }
        translationBubbleView.setTranslationText(translatedText);
        boolean isLeft = transcript.isLeft();
        boolean isTranslatedCompleted = transcript.isTranslatedCompleted();
        float dimension = translationBubbleView.getResources().getDimension(2131165270);
        Resources.Theme theme = translationBubbleView.getContext().getTheme();
        int iconColor;
        ListItemBinding iconBinding;
        // Left bubbles get a square top-left corner and right bubbles a square top-right corner.
        // The other three corners use the same dimension.
        if (isLeft) {
            ShapeAppearanceModel.Builder builder = translationBubbleView.getShapeAppearanceModel().toBuilder();
            // All four corners are set on every bind, because a recycled view keeps the shape from
            // the side it showed before.
            builder.setTopLeftCornerSize(0.0F);
            builder.setBottomRightCornerSize(dimension);
            builder.setBottomLeftCornerSize(dimension);
            builder.setTopRightCornerSize(dimension);
            translationBubbleView.setShapeAppearanceModel(builder.build());
            translationBubbleView.setCardBackgroundColor(translationBubbleView.getResources().getColor(2131099692, theme));
            ListItemBinding contentBinding = translationBubbleView.binding;
            if (contentBinding == null) {
                // The inner binding is re-read and null-checked before each use. If it is unset,
                // throwUninitialized is called before any colour is applied.
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            int titleColor = translationBubbleView.getResources().getColor(2131099770, theme);
            contentBinding.titleText.setTextColor(titleColor);
            // This holds a colour resource id. It is resolved after the branch, against the same
            // theme.
            iconColor = 2131099771;
            ListItemBinding subtitleBinding;
            int subtitleColor;
            // A completed translation uses the side's own subtitle colour. A pending one uses a
            // colour shared by both sides.
            if (isTranslatedCompleted) {
                subtitleBinding = translationBubbleView.binding;
                if (subtitleBinding == null) {
                    ComposeUtils.throwUninitialized("binding");
                    throw null;
                }
                subtitleColor = translationBubbleView.getResources().getColor(2131099771, theme);
            } else {
                subtitleBinding = translationBubbleView.binding;
                if (subtitleBinding == null) {
                    ComposeUtils.throwUninitialized("binding");
                    throw null;
                }
                subtitleColor = translationBubbleView.getResources().getColor(2131100435, theme);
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
            translationBubbleView.setCardBackgroundColor(translationBubbleView.getResources().getColor(2131099693, theme));
            ListItemBinding contentBinding = translationBubbleView.binding;
            if (contentBinding == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            int titleColor = translationBubbleView.getResources().getColor(2131100449, theme);
            contentBinding.titleText.setTextColor(titleColor);
            iconColor = 2131100450;
            ListItemBinding subtitleBinding;
            int subtitleColor;
            if (isTranslatedCompleted) {
                subtitleBinding = translationBubbleView.binding;
                if (subtitleBinding == null) {
                    ComposeUtils.throwUninitialized("binding");
                    throw null;
                }
                subtitleColor = translationBubbleView.getResources().getColor(2131100450, theme);
            } else {
                subtitleBinding = translationBubbleView.binding;
                if (subtitleBinding == null) {
                    ComposeUtils.throwUninitialized("binding");
                    throw null;
                }
                subtitleColor = translationBubbleView.getResources().getColor(2131100435, theme);
            }
            subtitleBinding.subtitleText.setTextColor(subtitleColor);
            iconBinding = translationBubbleView.binding;
            if (iconBinding == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
        }
        ((ImageView) iconBinding.avatarView).setColorFilter(translationBubbleView.getResources().getColor(iconColor, theme));
        // Only the active row shows the animated icon. Other rows get a static image, and any
        // animation still running on the view is stopped.
        if (isActive) {
            ListItemBinding bubbleBinding9 = translationBubbleView.binding;
            if (bubbleBinding9 == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) bubbleBinding9.avatarView).setImageResource(2131231229);
            ListItemBinding bubbleBinding10 = translationBubbleView.binding;
            if (bubbleBinding10 == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            // The cast requires the active icon to be an AnimationDrawable. Any other drawable
            // throws ClassCastException.
            translationBubbleView.animation = (AnimationDrawable) ((ImageView) bubbleBinding10.avatarView).getDrawable();
            AnimationDrawable animationDrawable = translationBubbleView.animation;
            if (animationDrawable != null) {
                animationDrawable.start();
            }
        } else {
            ListItemBinding bubbleBinding11 = translationBubbleView.binding;
            if (bubbleBinding11 == null) {
                ComposeUtils.throwUninitialized("binding");
                throw null;
            }
            ((ImageView) bubbleBinding11.avatarView).setImageResource(2131230886);
            AnimationDrawable animationDrawable2 = translationBubbleView.animation;
            // The animation field keeps the last started animation, so a row reused for an
            // inactive item stops it here.
            if (animationDrawable2 != null && animationDrawable2.isRunning()) {
                AnimationDrawable animationDrawable3 = translationBubbleView.animation;
                if (animationDrawable3 != null) {
                    animationDrawable3.stop();
                }
            }
        }
    }
}
