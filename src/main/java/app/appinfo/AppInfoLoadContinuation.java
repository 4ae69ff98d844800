package app.appinfo;

import app.coroutines.ContinuationImpl;

import kotlin.coroutines.Continuation;

/**
 * Keeps the state of the repository's a() across suspensions; savedRepository survives a resume.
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
        // The top bit flags a resume before a() is re-entered.
        label |= 0x80000000;
        Object obj1 = repository.a(this);
        return obj1;
    }

}
