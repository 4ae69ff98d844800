package app.appinfo;

import app.coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Keeps getAppInfo's state across suspensions; savedRepository survives a resume.
 */
public final class AppInfoLoadContinuation extends ContinuationImpl {
    public final VersionedAppInfoRepository repository;
    public VersionedAppInfoRepository savedRepository;
    public Object result;
    public int label;

    public AppInfoLoadContinuation(VersionedAppInfoRepository versionedappinforepository, Continuation continuation) {
        super(continuation);
        repository = versionedappinforepository;
    }

    @Override
    public final Object invokeSuspend(Object obj) {
        result = obj;
        // The top bit flags a resume before getAppInfo is re-entered.
        label |= 0x80000000;
        Object obj1 = repository.getAppInfo(this);
        return obj1;
    }

}
