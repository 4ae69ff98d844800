package app.session;

import G3.Intrinsics;

import V7.K;

import Y2.N_2;

import androidx.lifecycle.P_2;

import com.evrevia.ai.felotranslator.model.entities.Plan;
import com.evrevia.ai.felotranslator.model.entities.UserInfo;

import java.util.UUID;

public final class SessionManager {
    public final SessionStore repository;
    /**
     * SessionCollector writes these fields from coroutines, and volatile makes each write visible
     * to later reads on any thread.
     */
    public volatile String token;
    public volatile UserInfo userInfo;
    public volatile String deviceId;
    public volatile Plan plan;
    public final P_2 sessionLiveData;

    public SessionManager(SessionStore repository) {
        this.repository = repository;
        this.sessionLiveData = new P_2();
        // Three observers are handed off here, so the fields can still be null just after
        // construction.
        N_2.w(V7.C_2.a(K.b), null, 0,
                new TokenObserver(this, null), 3);
        N_2.w(V7.C_2.a(K.b), null, 0,
                new DeviceIdLoader(this, null), 3);
        N_2.w(V7.C_2.a(K.b), null, 0,
                new UserInfoObserver(this, null), 3);
    }

    public final String getDeviceId() {
        String id;
        // The lock makes check, generate and store one step, so concurrent first calls return the
        // same id. An empty string counts as missing.
        synchronized (this) {
            String current = this.deviceId;
            if (current == null || current.length() == 0) {
                // The field is set before DeviceIdSaver is created, so the new id is already in
                // place when it is built.
                this.deviceId = UUID.randomUUID().toString();
                N_2.w(V7.C_2.a(K.b), null, 0,
                        new DeviceIdSaver(this, null), 3);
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
