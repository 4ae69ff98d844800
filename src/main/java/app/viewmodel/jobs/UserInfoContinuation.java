/*
 * Keeps the suspended state of UserInfoCollector.handleUserInfo, with currentCollector and
 * userInfo held across a suspension. A resume stores the value and calls the method again with
 * this object.
 */
package app.viewmodel.jobs;

import com.evrevia.ai.felotranslator.model.entities.UserInfo;

import kotlin.coroutines.jvm.internal.ContinuationImpl;

import kotlin.coroutines.Continuation;

public final class UserInfoContinuation extends ContinuationImpl {
    public final UserInfoCollector collector;
    public UserInfoCollector currentCollector;
    public UserInfo userInfo;
    public Object result;
    public int label;

    public UserInfoContinuation(UserInfoCollector userinfocollector, Continuation continuation) {
        super(continuation);
        collector = userinfocollector;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        label |= 0x80000000;
        // The argument is null on resume, so the method continues from this object's fields.
        Object obj1 = collector.handleUserInfo(null, this);
        return obj1;
    }

}
