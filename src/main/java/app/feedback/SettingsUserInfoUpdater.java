/*
 * Coroutine body run for each account-info value. It fills the user row's text and avatar from the
 * value, re-points the row's onBound callback, and shows the login prompt only when the value is
 * null. create makes a new instance holding the incoming value, and invoke runs that copy's
 * invokeSuspend at once. The body never suspends and finishes with Unit.
 */
package app.feedback;

import com.evrevia.ai.felotranslator.R;
import android.widget.ImageView;

import androidx.preference.Preference;

import app.checks.ComposeUtils;
import kotlin.Unit;
import kotlin.coroutines.jvm.internal.SuspendLambda;
import app.databinding.ListItemBinding;
import kotlin.coroutines.intrinsics.CoroutineSingletons;
import kotlin.text.StringsKt;
import app.util.ResultUtils;

import coil.Coil;
import coil.ImageLoader;
import coil.request.ImageRequest;
import coil.transform.CircleCropTransformation;

import com.evrevia.ai.felotranslator.model.entities.UserInfo;
import com.evrevia.ai.felotranslator.ui.fragments.SettingsFragment;
import com.evrevia.ai.felotranslator.ui.widget.UserInfoPreference;

import kotlin.coroutines.Continuation;
import kotlin.jvm.functions.Function2;

/**
 * Shows the current user (name, e-mail, avatar) on the settings screen and toggles the login prompt.
 */
public final class SettingsUserInfoUpdater extends SuspendLambda implements Function2<Object, Object, Object> {
    /**
     * Set by create. Each run reads it as a UserInfo that may be null.
     */
    public Object userInfo;
    public final SettingsFragment fragment;

    public SettingsUserInfoUpdater(SettingsFragment fragment, Continuation continuation) {
        // Arity 2: the emitted value and the continuation.
        super(2, continuation);
        this.fragment = fragment;
    }

    @Override
    public final Continuation create(Object value, Continuation continuation) {
        // A new instance per value, so each run has its own userInfo while this instance's field
        // stays untouched.
        SettingsUserInfoUpdater updater = new SettingsUserInfoUpdater(fragment, continuation);
        updater.userInfo = value;
        return updater;
    }

    @Override
    public final Object invoke(Object value, Object continuation) {
        // The cast to UserInfo fails with ClassCastException for any other non-null type.
        return ((SettingsUserInfoUpdater) create((UserInfo) value, (Continuation) continuation)).invokeSuspend(Unit.INSTANCE);
    }

    @Override
    public final Object invokeSuspend(Object result) {
        CoroutineSingletons $result = CoroutineSingletons.COROUTINE_SUSPENDED;
        ResultUtils.throwOnFailure(result);
        UserInfo info = (UserInfo) userInfo;
        Preference preference = fragment.findPreference("user_info_preference");

        UserInfoPreference userInfoPreference = null;
        // A missing row, or one of another type, leaves this null. That skips the text, avatar and
        // onBound steps but not the login prompt.
        if (preference instanceof UserInfoPreference) {
            userInfoPreference = (UserInfoPreference) preference;
        }
        if (userInfoPreference != null) {
            UserInfo.User user;
            // Null when the info or its user is missing; setText then receives null for that line.
            String name = info != null && (user = info.getUser()) != null ? user.getName() : null;

            UserInfo.User emailUser;
            String email = info != null && (emailUser = info.getUser()) != null ? emailUser.getEmail() : null;

            ListItemBinding binding = userInfoPreference.binding;
            if (binding != null) {
                // The e-mail goes in the title line and the name in the subtitle.
                binding.titleText.setText(email);
                binding.subtitleText.setText(name);
            }

            UserInfo.User avatarUser;
            String avatarUrl;
            // A missing info, user or avatar all become "", which the blank check below maps to
            // the placeholder.
            if (info == null || (avatarUser = info.getUser()) == null || (avatarUrl = avatarUser.getAvatar()) == null) {
                avatarUrl = "";
            }

            ListItemBinding binding2 = userInfoPreference.binding;
            if (binding2 != null) {
                // isBlank also treats a URL made only of whitespace as missing.
                boolean blank = StringsKt.isBlank(avatarUrl);
                ImageView avatarView = (ImageView) binding2.avatarView;
                if (blank) {
                    avatarView.setImageResource(R.drawable.ic_avatar_placeholder);
                } else {
                    ComposeUtils.checkExpressionNotNull(avatarView, "userAvatar");
                    ImageLoader loader = Coil.imageLoader(avatarView.getContext());
                    ImageRequest.Builder builder = new ImageRequest.Builder(avatarView.getContext());
                    builder.data(avatarUrl);
                    builder.target(avatarView);
                    builder.crossfade(100);
                    builder.placeholder(R.drawable.ic_avatar_placeholder);
                    builder.transformations(new CircleCropTransformation());
                    // enqueue is asynchronous: the image arrives later, replacing the placeholder
                    // with a 100 ms crossfade, cropped to a circle.
                    loader.enqueue(builder.build());
                }
            }
        }
        if (userInfoPreference != null) {
            // Reassigned on every emission, whether or not the binding exists: a later bind shows
            // the account the screen holds then.
            userInfoPreference.onBound = () -> {
                fragment.applyUserInfo(fragment.getViewModel().getAccountState().getValue());
                return Unit.INSTANCE;
            };
        }
        Preference loginPrompt = fragment.findPreference("login_prompt_preference");
        if (loginPrompt != null) {
            // Shown exactly when there is no account info, and hidden again as soon as a non-null
            // value arrives.
            loginPrompt.setVisible(info == null);
        }
        return Unit.INSTANCE;
    }
}
