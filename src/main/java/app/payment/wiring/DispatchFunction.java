/*
 * Runs one of many small one-argument callbacks through invoke, which casts the argument and the
 * stored payload to whatever types the selector implies. Back-press selectors 3, 4, 6 and 11 go
 * through handleBack. Descriptor-building selectors 18 and 20 go through buildDescriptor, and
 * index-describing selectors 19 and 21 go through describe. The payload is the captured object
 * each body acts on, such as an activity, view model, view or serializer. A wrong pairing of
 * selector and payload type fails with ClassCastException at the cast, not at construction.
 */
package app.payment.wiring;

import navgraph.NamedArgument;
import navgraph.NavArgumentSpec;
import navgraph.NavBuilder;
import navgraph.ViewportHint;

import lambdas.LambdaBase;

import scanresult.ScanCancelTask;
import scanresult.ScanCompleted;
import scanresult.ScanFailed;

import starters.HostStarter;
import starters.LauncherStarter;

import autocomplete.AddressScreenContent;
import autocomplete.AutocompleteModel;
import autocomplete.QueryJob;
import app.tasks.ViewScopes;
import app.util.ArrayToList;
import app.util.CoroutineLauncher;

import android.content.Intent;
import android.graphics.Bitmap;
import android.widget.ImageView;

import androidx.activity.OnBackPressedCallback;
import androidx.appcompat.widget.s1_2;
import androidx.compose.ui.layout.LayoutCoordinates;

import com.stripe.android.paymentsheet.addresselement.AddressElementActivity;
import com.stripe.android.paymentsheet.paymentdatacollection.bacs.BacsMandateConfirmationActivity;
import com.stripe.android.stripecardscan.cardscan.CardScanActivity;
import com.stripe.android.stripecardscan.cardscan.CardScanSheetResult;
import com.stripe.android.view.AuthActivityStarterHost;
import com.stripe.android.view.PaymentAuthWebViewActivity;

import composeblocks.ComposeBlock;

import completion.CompletionHandle;

import dagger.Lazy;

import cardform.CardFieldController;
import cardform.CardNumberController;
import cardform.CardScanHost;

import descriptorbuild.DescriptorFactory;

import errors.MissingDataException;

import jsonencode.TreeEncoder;
import jsontree.TreeNode;

import layoutstate.BoundsHolder;

import paymentlaunch.PaymentController;

import ranges.IndexRange;

import serialdesc.ContextualKind;
import serialdesc.DescriptorBuilder;
import serialdesc.DescriptorImpl;
import serialdesc.EmptyBuilderAction;

import serialinternal.SingletonSerializer;
import serialinternal.StringTypeSerializer;
import serialinternal.ToolbarMenuProvider;

import serializers.PolymorphicTypeSerializer;

import settings.IntSettingHost;
import settings.IntSettingView;

import java.util.List;
import java.util.Map;

import kotlin.collections.s_2;
import kotlin.jvm.functions.Function1;

import kotlinx.serialization.KSerializer;
import kotlinx.serialization.descriptors.SerialDescriptor;

import bacs.MandateEvent;
import bacs.MandateViewModel;

import sheetui.SheetScreen;

import base.Unit;

import static app.checks.ComposeUtils.checkParameterNotNull;

// One class for many one-argument lambdas; the selector picks which body runs.
public final class DispatchFunction extends LambdaBase implements Function1 {
    /**
     * Fixed for the instance's lifetime, and it must match the kind of payload passed in.
     */
    public final /* synthetic */ int selector;
    /**
     * Its runtime type is dictated by the selector, and each branch casts it without checking.
     */
    public final /* synthetic */ Object payload;

    public /* synthetic */ DispatchFunction(int selector, Object payload) {
        super(1);
        this.selector = selector;
        this.payload = payload;
    }

    /**
     * Reached from invoke for selectors 3, 4, 6 and 11. Any selector not listed here, including
     * 11, takes the web-view branch.
     */
    public final void handleBack(final OnBackPressedCallback addCallback) {
        switch (this.selector) {
            case 3:
                checkParameterNotNull(addCallback, "$this$addCallback");
                ((MandateViewModel)((BacsMandateConfirmationActivity)this.payload).Z.getValue()).handle(MandateEvent.BACK);
                return;
            case 4:
                checkParameterNotNull(addCallback, "$this$addCallback");
                ((SheetScreen) this.payload).viewModel().handleBack();
                return;
            case 6:
                checkParameterNotNull(addCallback, "$this$addCallback");
                final CardScanActivity scanActivity = (CardScanActivity) this.payload;
                // The cancel task runs to completion on the calling thread before the scanner is
                // signalled and closed, so the cancel work finishes first.
                CoroutineLauncher.runSync(new ScanCancelTask(scanActivity, null));
                scanActivity.m0.b(com.stripe.android.stripecardscan.scanui.a_2.X);
                scanActivity.closeScanner();
                return;
            default:
                checkParameterNotNull(addCallback, "$this$addCallback");
                final PaymentAuthWebViewActivity webActivity = (PaymentAuthWebViewActivity) this.payload;
                final int e0 = PaymentAuthWebViewActivity.e0;
                // Back presses walk the web view's own history first. The activity's i() runs only
                // once there is no page left to go back to.
                if (webActivity.k().d.canGoBack()) {
                    webActivity.k().d.goBack();
                } else {
                    webActivity.i();
                }
                return;
        }
    }

    /**
     * Used by invoke for selectors 19 and 21. The result pairs the element name with its
     * descriptor's serial name, so a name "id" whose descriptor is named "kotlin.Int" gives "id:
     * kotlin.Int". The index must lie within the names array.
     */
    public final String describe(final int i) {
        switch (this.selector) {
            case 19:
                final DescriptorImpl thisRef = (DescriptorImpl) this.payload;
                return thisRef.names[i] + ": " + thisRef.descriptors[i].serialName();
            default:
                final ToolbarMenuProvider thisRef2 = (ToolbarMenuProvider) this.payload;
                return thisRef2.names[i] + ": " + thisRef2.descriptorAt(i).serialName();
        }
    }

    /**
     * Selector 18 adds two elements, a string "type" and a contextual "value" whose name wraps the
     * base class name. A base named "Shape" gives "kotlinx.serialization.Polymorphic<Shape>". Both
     * paths then replace the builder's annotations with the payload's list.
     */
    public final void buildDescriptor(final DescriptorBuilder buildSerialDescriptor) {
        switch (this.selector) {
            case 18:
                checkParameterNotNull(buildSerialDescriptor, "$this$buildSerialDescriptor");
                DescriptorBuilder.addElement(buildSerialDescriptor, "type", StringTypeSerializer.descriptor);
                DescriptorBuilder.addElement(buildSerialDescriptor, "value", DescriptorFactory.build(new StringBuilder("kotlinx.serialization.Polymorphic<").append(((PolymorphicTypeSerializer)this.payload).baseClass.typeName()).append('>').toString(), ContextualKind.INSTANCE, new SerialDescriptor[0], EmptyBuilderAction.INSTANCE));
                final List e = ((PolymorphicTypeSerializer)this.payload).annotations;
                checkParameterNotNull(e, "<set-?>");
                buildSerialDescriptor.annotations = e;
                return;
            case 20:
            default:
                checkParameterNotNull(buildSerialDescriptor, "$this$buildSerialDescriptor");
                final List e2 = (List)((SingletonSerializer)this.payload).annotationList;
                checkParameterNotNull(e2, "<set-?>");
                buildSerialDescriptor.annotations = e2;
        }
    }

    @Override
    public final Object invoke(Object value) {
        final Unit unit = Unit.INSTANCE;
        switch (this.selector) {
            case 0:
                final AuthActivityStarterHost host = (AuthActivityStarterHost)value;
                checkParameterNotNull(host, "host");
                final androidx.activity.result.b_2 eagerLauncher = ((PaymentController)((Lazy)this.payload).get()).launcher;
                Object starter;
                // Prefers the launcher already held by the lazily resolved controller. It falls
                // back to starting through the host only when that launcher is null. The first
                // get() on the Lazy resolves the controller.
                if (eagerLauncher != null) {
                    starter = new LauncherStarter(eagerLauncher);
                }
                else {
                    starter = new HostStarter(host);
                }
                return starter;
            case 1:
                final NavBuilder navBuilder = (NavBuilder)value;
                checkParameterNotNull(navBuilder, "$this$NavHost");
                final AddressElementActivity addressElementActivity = (AddressElementActivity)this.payload;
                final AddressScreenContent inputContent = new AddressScreenContent(addressElementActivity, 0);
                // The input screen is registered first and takes no arguments. The trailing
                // numbers are passed through unchanged.
                ViewScopes.addDestination(navBuilder, "InputAddress", null, new ComposeBlock(-1917639746, inputContent, true), 126);
                s1_2 argumentBuilder = new s1_2(0);
                argumentBuilder.c = ViewportHint.TEXT;
                final NavArgumentSpec argument = argumentBuilder.a();
                // The autocomplete route gets exactly one argument spec, built with the text
                // viewport hint.
                final List arguments = ArrayToList.asList(new NamedArgument(argument));
                final AddressScreenContent autocompleteContent = new AddressScreenContent(addressElementActivity, 1);
                ViewScopes.addDestination(navBuilder, "Autocomplete?country={country}", arguments, new ComposeBlock(-1844306059, autocompleteContent, true), 124);
                return unit;
            case 2:
                final String query = (String)value;
                checkParameterNotNull(query, "it");
                final AutocompleteModel model = (AutocompleteModel)this.payload;
                // Each query string starts its own QueryJob in the model's scope. Earlier jobs are
                // not cancelled here.
                CoroutineLauncher.launch(ViewScopes.scopeOf(model), null, 0, new QueryJob(model, query, null), 3);
                return unit;
            case 3:
                this.handleBack((OnBackPressedCallback)value);
                return unit;
            case 4:
                this.handleBack((OnBackPressedCallback)value);
                return unit;
            case 5:
                final Bitmap bitmap = (Bitmap)value;
                final ImageView imageView = (ImageView)this.payload;
                // A null bitmap hides the image view (GONE, 8) instead of showing an empty image.
                // A non-null one makes it VISIBLE (0) and shows the bitmap.
                if (bitmap != null) {
                    imageView.setVisibility(0);
                    imageView.setImageBitmap(bitmap);
                }
                else {
                    imageView.setVisibility(8);
                }
                return unit;
            case 6:
                this.handleBack((OnBackPressedCallback)value);
                return unit;
            case 7:
                final Intent it = (Intent)value;
                checkParameterNotNull(it, "it");
                final CardFieldController fieldController = ((CardScanHost)this.payload).element.controller.fields.numberController;
                Object extra;
                // A result intent without the extra is turned into a ScanFailed, so the cast below
                // never sees null.
                if ((extra = it.getParcelableExtra("CardScanActivityResult")) == null) {
                    extra = new ScanFailed(new MissingDataException("No data in the result intent"));
                }
                final CardScanSheetResult cardScanSheetResult = (CardScanSheetResult)extra;
                fieldController.getClass();
                // Only a completed scan changes the card number field. Failed or other results
                // leave it untouched.
                if (cardScanSheetResult instanceof ScanCompleted) {
                    final String number = ((ScanCompleted)cardScanSheetResult).card.number;
                    ((CardNumberController)fieldController).applyScannedNumber(number);
                }
                return unit;
            case 8:
                final LayoutCoordinates it2 = (LayoutCoordinates)value;
                checkParameterNotNull(it2, "it");
                ((BoundsHolder)this.payload).bounds = androidx.compose.ui.layout.a_2.c(it2);
                return unit;
            case 9:
                // Any Number is narrowed with intValue, so a fractional value is truncated.
                IntSettingHost.stateOf((IntSettingHost)this.payload).index = ((Number)value).intValue();
                return unit;
            case 10:
                ((IntSettingView)this.payload).index = ((Number)value).intValue();
                return unit;
            case 11:
                this.handleBack((OnBackPressedCallback)value);
                return unit;
            case 12:
                // A collection that contains itself prints a placeholder, which stops toString
                // from recursing forever.
                return (value == this.payload) ? "(this Collection)" : String.valueOf(value);
            case 13:
                final Map.Entry entry = (Map.Entry)value;
                checkParameterNotNull(entry, "it");
                final StringBuilder sb = new StringBuilder();
                final Object key = entry.getKey();
                // Same self-reference guard for map keys and values. An entry of key "a" and value
                // 1 renders as "a=1".
                sb.append((key == this.payload) ? "(this Map)" : String.valueOf(key));
                sb.append('=');
                final Object value2 = entry.getValue();
                sb.append((value2 == this.payload) ? "(this Map)" : String.valueOf(value2));
                return sb.toString();
            case 14:
            default:
                // Selector 14 and any unmatched selector ignore the list and always return the
                // stored serializer.
                final List list = (List)value;
                checkParameterNotNull(list, "it");
                return (KSerializer)this.payload;
            case 15:
                final IndexRange range = (IndexRange)value;
                checkParameterNotNull(range, "it");
                return kotlin.text.l_2.C0((CharSequence)this.payload, range);
            case 16:
                // The throwable is not inspected. Completion is signalled whether the work ended
                // normally or failed.
                final Throwable cause = (Throwable)value;
                ((CompletionHandle)this.payload).notifyDone();
                return unit;
            case 17:
                final Throwable cause2 = (Throwable)value;
                ((com.google.android.gms.tasks.e_2)this.payload).c();
                return unit;
            case 18:
            case 20:
                this.buildDescriptor((DescriptorBuilder)value);
                return unit;
            case 19:
            case 21:
                return this.describe(((Number)value).intValue());
            case 22:
                final TreeNode node = (TreeNode)value;
                checkParameterNotNull(node, "node");
                final TreeEncoder receiver = (TreeEncoder)this.payload;
                // The node is stored under a tag taken from the encoder's tag list.
                receiver.putNode((String)s_2.C0(receiver.tags), node);
                return unit;
        }
    }
}
