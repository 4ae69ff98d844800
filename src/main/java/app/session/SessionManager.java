/*
 * Holds the session's token, user info, device id and plan in volatile fields, which background
 * work started by the constructor fills in. The constructor launches three IO-dispatched
 * coroutines and does not wait for them, so the fields can still be null right after construction.
 * SessionCollector writes token and userInfo. getDeviceId hands out a stable id, creating and
 * saving a random one when none is present.
 */
package app.session;

import kotlin.coroutines.EmptyCoroutineContext;
import kotlin.jvm.internal.Intrinsics;

import kotlinx.coroutines.BuildersKt;
import kotlinx.coroutines.CoroutineScopeKt;
import kotlinx.coroutines.CoroutineStart;
import kotlinx.coroutines.Dispatchers;

import androidx.lifecycle.MutableLiveData;

import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.model.entities.UserInfo;

import java.util.UUID;

public final class SessionManager {
    public final SessionStore repository;
    public volatile String token;
    public volatile UserInfo userInfo;
    public volatile String deviceId;
    public volatile Plan plan;
    public final MutableLiveData invitationLiveData;

    /**
     * Both final fields are assigned before any launch, so each coroutine, which captures this,
     * sees them set. Each launch gets its own new scope, so nothing in this class waits for or
     * cancels them.
     */
    public SessionManager(SessionStore repository) {
        this.repository = repository;
        this.invitationLiveData = new MutableLiveData();
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new TokenObserver(this).invoke(continuation));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new DeviceIdLoader(this).invoke(continuation));
        BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                (scope, continuation) -> new UserInfoObserver(this).invoke(continuation));
    }

    /**
     * Under this object's lock, a null or empty id is replaced by a random UUID, a 36-character
     * text of five hyphen-separated hex groups. DeviceIdSaver is then launched without waiting, so
     * the id is returned before it is saved. The lock stops two callers from each creating a
     * different id. checkNotNull guarantees a non-null return.
     */
    public final String getDeviceId() {
        String id;
        synchronized (this) {
            String current = this.deviceId;
            if (current == null || current.length() == 0) {
                this.deviceId = UUID.randomUUID().toString();
                BuildersKt.launch(CoroutineScopeKt.CoroutineScope(Dispatchers.getIO()), EmptyCoroutineContext.INSTANCE, CoroutineStart.DEFAULT,
                        (scope, continuation) -> new DeviceIdSaver(this).invoke(continuation));
            }
            id = this.deviceId;
            Intrinsics.checkNotNull(id);
        }
        return id;
    }

    public final UserInfo getUserInfo() {
        synchronized (this) {
            return this.userInfo;
        }
    }
}
