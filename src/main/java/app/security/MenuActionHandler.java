/*
 * Implements a function object with two roles chosen by kind. Kinds 0, 1 and 2 decode a Base64
 * string into bytes for an AesDecryptor receiver, and any other kind handles a clicked menu item
 * for a HomeFragment receiver. For menu items it first dismisses the fragment's popup, then
 * navigates to the about, privacy or terms screen, or opens a share chooser after logging an
 * analytics event. The receiver is cast without a check, so it must match the kind.
 */
package app.security;

import analytics.Analytics;

import android.app.Activity;
import android.content.ComponentName;
import android.content.Context;
import android.content.ContextWrapper;
import android.content.Intent;
import android.util.Base64;
import android.widget.PopupWindow;

import androidx.navigation.NavController;

import com.obdelix.android.R;
import com.obdelix.android.ui.screen.MainActivity;
import com.obdelix.android.ui.screen.home.HomeFragment;

import kotlin.Pair;
import kotlin.Unit;
import kotlin.jvm.functions.Function1;
import kotlin.jvm.internal.FunctionReferenceImpl;
import kotlin.jvm.internal.Intrinsics;

import androidx.core.os.BundleKt;

import sharing.ClipDataHelper;

public final class MenuActionHandler extends FunctionReferenceImpl implements Function1 {
    /**
     * Selects the branch in invoke. The decryption continuations pass 0, 1 and 2 for ca, cert and
     * key.
     */
    public final int kind;

    /**
     * arity, receiver, owner, name, signature and flags go to FunctionReferenceImpl unchanged;
     * only kind is kept here.
     */
    public MenuActionHandler(int arity, Object receiver, Class owner, String name, String signature, int flags, int kind) {
        super(arity, receiver, owner, name, signature, flags);
        this.kind = kind;
    }

    @Override
    public final Object invoke(Object arg) {
        // Kinds 0-2 decode Base64 for the decryptor; any other kind handles a menu item click.
        switch (this.kind) {
            case 0:
                // A null arg fails the parameter check on the next line. The getClass call after
                // that throws NullPointerException only if the receiver is null.
                String caBase64 = (String) arg;
                Intrinsics.checkNotNullParameter(caBase64, "p0");
                ((AesDecryptor) this.receiver).getClass();
                // The decode does not depend on the receiver. Malformed Base64 throws
                // IllegalArgumentException.
                return Base64.decode(caBase64, Base64.DEFAULT);
            case 1:
                String certBase64 = (String) arg;
                Intrinsics.checkNotNullParameter(certBase64, "p0");
                ((AesDecryptor) this.receiver).getClass();
                return Base64.decode(certBase64, Base64.DEFAULT);
            case 2:
                String keyBase64 = (String) arg;
                Intrinsics.checkNotNullParameter(keyBase64, "p0");
                ((AesDecryptor) this.receiver).getClass();
                return Base64.decode(keyBase64, Base64.DEFAULT);
            default:
                // arg is the clicked menu item id. An id matching none of the four entries still
                // dismisses the popup and returns Unit.
                int itemId = ((Number) arg).intValue();
                HomeFragment homeFragment = (HomeFragment) this.receiver;
                PopupWindow popupWindow = (PopupWindow) homeFragment.resultCallbacks.value;
                if (popupWindow != null) {
                    popupWindow.dismiss();
                }
                // requireActivity throws IllegalStateException when the fragment is detached, and
                // the cast fails if the host is not a MainActivity.
                MainActivity mainActivity = (MainActivity) homeFragment.requireActivity();
                if (itemId == R.id.menu_about) {
                    NavController navController = mainActivity.navController;
                    // navController is a late-initialised property. While it is still null,
                    // UninitializedPropertyAccessException is thrown instead of navigating.
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.navigate(R.id.action_home_to_about, null);
                } else if (itemId != R.id.menu_privacy) {
                    if (itemId == R.id.menu_share) {
                        Analytics analytics = mainActivity.analytics;
                        // Sharing needs analytics to be set. Otherwise the same
                        // uninitialised-property exception is thrown and no chooser opens.
                        if (analytics != null) {
                            analytics.logEvent("menu_open", BundleKt.bundleOf(new Pair("destination_page", "Share")));
                            Intent intent = new Intent().setAction("android.intent.action.SEND");
                            intent.putExtra("androidx.core.app.EXTRA_CALLING_PACKAGE", mainActivity.getPackageName());
                            intent.putExtra("android.support.v4.app.EXTRA_CALLING_PACKAGE", mainActivity.getPackageName());
                            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_DOCUMENT);
                            Context context = mainActivity;
                            Activity callingActivity;
                            // Unwraps ContextWrapper layers until an Activity is found or a
                            // non-wrapper context ends the search. For a MainActivity the first
                            // check succeeds at once.
                            while (true) {
                                if (context instanceof ContextWrapper) {
                                    if (context instanceof Activity) {
                                        callingActivity = (Activity) context;
                                        break;
                                    }
                                    context = ((ContextWrapper) context).getBaseContext();
                                } else {
                                    callingActivity = null;
                                    break;
                                }
                            }
                            // The calling-activity extras are added only when an Activity was
                            // found.
                            if (callingActivity != null) {
                                ComponentName componentName = callingActivity.getComponentName();
                                intent.putExtra("androidx.core.app.EXTRA_CALLING_ACTIVITY", componentName);
                                intent.putExtra("android.support.v4.app.EXTRA_CALLING_ACTIVITY", componentName);
                            }
                            intent.setType("text/plain");
                            intent.putExtra("android.intent.extra.TEXT", (CharSequence) "https://play.google.com/store/apps/details?id=com.example.app");
                            intent.setAction("android.intent.action.SEND");
                            // Removing any stream extra and clip data leaves the plain-text link
                            // as the only shared content.
                            intent.removeExtra("android.intent.extra.STREAM");
                            ClipDataHelper.removeClipData(intent);
                            // A null chooser title leaves the system's default title in place.
                            mainActivity.startActivity(Intent.createChooser(intent, null));
                        } else {
                            Intrinsics.throwUninitializedPropertyAccessException("analytics");
                            throw null;
                        }
                    } else if (itemId == R.id.menu_terms) {
                        NavController navController = mainActivity.navController;
                        if (navController == null) {
                            Intrinsics.throwUninitializedPropertyAccessException("navController");
                            throw null;
                        }
                        navController.navigate(R.id.action_home_to_terms, null);
                    }
                } else {
                    NavController navController = mainActivity.navController;
                    if (navController == null) {
                        Intrinsics.throwUninitializedPropertyAccessException("navController");
                        throw null;
                    }
                    navController.navigate(R.id.action_home_to_privacy, null);
                }
                return Unit.INSTANCE;
        }
    }
}
