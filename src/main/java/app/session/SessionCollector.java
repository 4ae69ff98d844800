/*
 * Receives values from a coroutine flow and copies them into a SessionManager's token and userInfo
 * fields. The kind set at construction decides how each value is read. emit does all its work at
 * once and returns Unit, so it never suspends.
 */
package app.session;

import com.evrevia.ai.felotranslator.model.entities.UserInfo;

import kotlin.coroutines.Continuation;

import kotlinx.coroutines.flow.FlowCollector;

public final class SessionCollector implements FlowCollector {
    public final int kind;
    public final SessionManager session;

    public SessionCollector(SessionManager session, int kind) {
        this.kind = kind;
        this.session = session;
    }

    /**
     * For kind 0 the value is cast to String and only the token changes. Any other kind casts the
     * value to UserInfo, so a value of another type throws ClassCastException. A non-null UserInfo
     * replaces both the token and the info. A null value clears both, so no token from the
     * previous user is kept.
     */
    @Override
    public final Object emit(Object value, Continuation continuation) {
        int kind = this.kind;
        kotlin.Unit unit = kotlin.Unit.INSTANCE;
        switch (kind) {
            case 0 -> {
                String s = (String) value;
                session.token = s;
                return unit;
            }
            default -> {
                UserInfo info = (UserInfo) value;
                if (info != null) {
                    SessionManager manager = session;
                    manager.token = info.getToken();
                    manager.userInfo = info;
                }
                if (info == null) {
                    session.token = null;
                    session.userInfo = null;
                }
                return unit;
            }
        }
    }
}
