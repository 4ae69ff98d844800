/*
 * Runs five security checks and returns the names of those that report triggered, in the order the
 * checks are listed.
 */
package app.appinfo;

import app.checks.ComposeUtils;
import app.util.ArrayToList;

import com.stripe.android.stripe3ds2.init.SecurityChecker;

import java.util.ArrayList;
import java.util.List;

import kotlin.collections.B_2;

public final class SecurityCheckList implements SecurityChecker {
    /**
     * Built once when the class loads and shared by every instance.
     */
    public static final List SECURITY_CHECKS = ArrayToList.asList(new SecurityCheck[]{
           new RootCheck(RootCheck.DEFAULT),
            new DebugCheck(DebugCheck.DEFAULT),
            new EmulatorCheck(EmulatorCheck.DEFAULT),
            new HookCheck(),
            new TamperCheck(TamperCheck.DEFAULT)
        });
    public final List securityChecks;

    public SecurityCheckList() {
        ComposeUtils.checkParameterNotNull(SECURITY_CHECKS, "securityChecks");
        securityChecks = SECURITY_CHECKS;
    }

    @Override
    public final ArrayList a() {
        Iterable iterable = securityChecks;
        ArrayList arraylist = new ArrayList();
        for (Object obj : iterable) {
            // isTriggered runs on every check at each a() call, and the results are not cached.
            if (((SecurityCheck)obj).isTriggered())
                arraylist.add(obj);
        }

        ArrayList arraylist2 = new ArrayList(B_2.u(arraylist, 10));
        // Names are taken only from the triggered checks, which keep their relative order.
        for (Object check : arraylist) {
            arraylist2.add(((SecurityCheck)check).name);
        }

        // The list is empty when no check triggers.
        return arraylist2;
    }
}
