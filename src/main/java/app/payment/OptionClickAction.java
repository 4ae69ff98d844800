/*
 * One closure class that does four different jobs depending on kind. Kind 0 calls a Function1 with
 * one element of a list. Kind 1 sets a boolean MutableState to false and stores a selected index.
 * Kind 2 runs a regex find from an offset. Kind 3 builds an array of child serial descriptors.
 * invoke is the entry point, and for kinds 0 and 1 it delegates to run, which switches on the same
 * kind.
 */
package app.payment;

import androidx.compose.runtime.MutableState;

import java.util.List;
import java.util.regex.Matcher;

import kotlin.jvm.functions.Function0;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.descriptors.SerialDescriptor;

import app.checks.ComposeUtils;

import serialdesc.ClassDesc;

import serialbuild.DescriptorFactory;

import serialkinds.KindConstants;
import serialkinds.NoOpBuilder;

import app.ui.selector.SelectorKt;
import selector.SelectorState;

import functional.LambdaBase;

import core.Unit;

public final class OptionClickAction extends LambdaBase implements Function0 {
    /**
     * Picks the branch in run and invoke; the dedicated constructors fix it at 3 or 1, while the
     * general constructor takes any value.
     */
    public final int kind;
    /**
     * List position for kinds 0 and 1, search start offset for kind 2, and element count for kind
     * 3.
     */
    public final int index;
    public final Object target;
    public final Object state;

    public OptionClickAction(int index, String name, ClassDesc descriptor) {
        super(0);
        this.kind = 3;
        this.index = index;
        this.target = name;
        this.state = descriptor;
    }

    /**
     * Kind 0 passes state.get(index) to the Function1 target; every other kind takes the default
     * path, which casts state to MutableState and target to SelectorState.
     */
    public final void run() {
        int kind = this.kind;
        Object state = this.state;
        int index = this.index;
        Object target = this.target;
        switch (kind) {
            case 0:
                ((Function1) target).invoke(((List) state).get(index));
                break;
            default:
                MutableState menuState = (MutableState) state;
                float spacing = SelectorKt.spacing;
                menuState.setValue(Boolean.FALSE);
                ((SelectorState) target).selectedIndex.setValue(index);
                break;
        }
    }

    @Override
    public final Object invoke() {
        Object target;
        kotlin.text.f_2 regex;
        int index;
        Object state;
        int kind = this.kind;
        Object target2 = this.target;
        int index2 = this.index;
        Object state2 = this.state;
        switch (kind) {
            case 0:
                run();
                return Unit.INSTANCE;
            case 1:
                run();
                return Unit.INSTANCE;
            case 2:
                Object match = null;
                regex = (kotlin.text.f_2) target2;
                CharSequence input = (CharSequence) state2;
                regex.getClass();
                ComposeUtils.checkParameterNotNull(input, "input");
                Matcher matcher = regex.X.matcher(input);
                ComposeUtils.requireNonNullConcat(matcher, "matcher(...)");
                // Matcher.find(int) resets the matcher and scans from index, throwing
                // IndexOutOfBoundsException when index is negative or past the input length; with
                // no match, null is returned.
                if (matcher.find(index2)) {
                    match = new kotlin.text.d_2(matcher, input);
                }
                return match;
            default:
                target = (String) target2;
                index = index2;
                state = state2;
                // index is the element count here: name "Pay" with element names a and b and index
                // 2 yields descriptors named "Pay.a" and "Pay.b". A negative index throws
                // NegativeArraySizeException, and an index beyond elementNames throws
                // ArrayIndexOutOfBoundsException.
                SerialDescriptor[] descriptors = new SerialDescriptor[index];
                int i = 0;
                while (i < index) {
                    String elementName = target + "." + ((ClassDesc) state).elementNames[i];
                    SerialDescriptor element = DescriptorFactory.buildDescriptor(elementName, KindConstants.elementKind,
                            new SerialDescriptor[0], NoOpBuilder.INSTANCE);
                    descriptors[i] = element;
                    i++;
                }
                return descriptors;
        }
    }

    public OptionClickAction(Object target, Object state, int index, int kind) {
        super(0);
        this.kind = kind;
        this.target = target;
        this.state = state;
        this.index = index;
    }

    public OptionClickAction(SelectorState selectorState, int index, MutableState menuState) {
        super(0);
        this.kind = 1;
        this.target = selectorState;
        this.index = index;
        this.state = menuState;
    }
}
