package app.billing2;

import android.app.Application;
import android.text.TextUtils;

import androidx.appcompat.widget.TimeoutCallback;

import com.android.billingclient.api.Purchase;
import com.google.android.gms.internal.play_billing.BillingLogger;
import com.google.android.gms.internal.play_billing.ReadOnlyList;

import app.billing.BillingClient;
import app.billing.BillingClientStateListener;
import app.billing.BillingEvents;
import app.billing.BillingResult;
import app.billing.BillingResults;
import app.billing.ProductBuilder;
import app.billing.ProductParams;
import app.billing.PurchasesUpdatedListener;
import app.billing.QueryProductDetailsParams;
import app.billing.QueryTask;
import app.billing.SupportFlags;

import app.dalnobex.ProfileMessageWriter;

import coroutinesx.CoroutineScope;
import coroutinesx.GlobalScope;

import common.CompositeHelper;

import flow.Flow;
import flow.FlowBuilder;
import flow.FlowCoroutine;
import flow.MutableStateFlow;
import flow.StateFlow;

import flowops.FlowUtils;

import flowinternal.SharedFlowBase;
import flowinternal.SubscriptionCountFlow;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import flowmap.FlowProducer;

import app.db.BoolResultRef;

import sync.Mutex;

import logging.ErrorLogger;

import kotlinsupport.Intrinsics;

import helpers.ViewBindings;

import strings.HashCombiner;

/**
 * Keeps one purchase-state flow and one product-details flow per product id given at construction.
 * Both maps are filled in the constructor with the same keys.
 */
public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static volatile BillingManager instance;
    public static final Mutex LOCK;
    public static final String TAG;
    public final BillingClient billingClient;
    public final CoroutineScope scope;
    public int reconnectAttempts;
    public final HashMap productStates;
    public final HashMap productDeferreds;
    public final int maxReconnectAttempts;
    public final List productIds;

    static {
        Mutex mutex = new Mutex();
        LOCK = mutex;
        // For example, TAG is "Bundles:BillingManager".
        TAG = "Bundles:".concat(BillingManager.class.getSimpleName());
    }

    /**
     * strArr must not be null. A duplicate id replaces the earlier map entries, but a collector is
     * still launched for each occurrence.
     */
    public BillingManager(Application application, String[] strArr) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        this.scope = globalScope;
        this.productStates = new HashMap();
        this.productDeferreds = new HashMap();
        this.maxReconnectAttempts = 5;
        // Copied first, so later changes to strArr do not affect the product list.
        this.productIds = ViewBindings.listOf(Arrays.copyOf(strArr, strArr.length));
        for (String str : (List<String>) this.productIds) {
            MutableStateFlow state = Intrinsics.mutableStateFlow(ProductState.PRODUCT_STATE_UNPURCHASED);
            SharedFlowBase details = Intrinsics.mutableStateFlow(null);
            SubscriptionCountFlow subscriptionCount = details.subscriptionCount();
            // Product details are queried whenever the details flow gains a subscriber.
            Flow hasSubscribers = FlowUtils.distinctUntilChanged(new FlowProducer(0, subscriptionCount));
            ReconnectLambda reconnectLambda = new ReconnectLambda(this, null);
            FlowBuilder flowBuilder = new FlowBuilder(hasSubscribers, reconnectLambda, 1);
            // One collector per product, launched in scope. Each one triggers queryProductDetails
            // whenever its details flow gains a subscriber.
            ViewBindings.launch(this.scope, null, 0, new FlowCoroutine(flowBuilder, null), 3);
            this.productStates.put(str, state);
            this.productDeferreds.put(str, details);
        }
        SupportFlags supportFlags = new SupportFlags(true, false);
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        if (!supportFlags.oneTimeProductsEnabled) {
            throw new IllegalArgumentException("Pending purchases for one-time products must be supported.");
        }
        BillingClient billingClient = new BillingClient(supportFlags, application, this);
        this.billingClient = billingClient;
        // Connection results come back through onBillingSetupFinished and
        // onBillingServiceDisconnected on this object.
        billingClient.startConnection(this);
    }

    /**
     * Requests details for all product ids as one "inapp" batch. It runs on every subscriber gain
     * and after setup, so repeated queries can happen. Failures report an empty list, which the
     * handler ignores.
     */
    public static final void queryProductDetails(BillingManager billingManager) {
        List productIds = billingManager.productIds;
        if (productIds != null && !productIds.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (String str : (List<String>) productIds) {
                ProductBuilder productBuilder = new ProductBuilder(null);
                productBuilder.productId = str;
                productBuilder.productType = "inapp";
                // A null id throws before any request is sent.
                if (str == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                arrayList.add(new ProductParams(productBuilder));
            }
            ProfileMessageWriter profileMessageWriter = new ProfileMessageWriter((CompositeHelper) null);
            if (arrayList.isEmpty()) {
                throw new IllegalArgumentException("Product list cannot be empty.");
            }
            HashSet hashSet = new HashSet();
            for (ProductParams productParams : (ArrayList<ProductParams>) arrayList) {
                // All products must share one type. "play_pass_subs" is left out of this
                // comparison.
                if (!"play_pass_subs".equals(productParams.productType)) {
                    hashSet.add(productParams.productType);
                }
            }
            if (hashSet.size() > 1) {
                throw new IllegalArgumentException("All products should be of the same product type.");
            }
            profileMessageWriter.productList = ReadOnlyList.copyOf(arrayList);
            QueryProductDetailsParams queryProductDetailsParams = new QueryProductDetailsParams(profileMessageWriter);
            BillingResponseHandler billingResponseHandler = new BillingResponseHandler(billingManager);
            BillingClient billingClient = billingManager.billingClient;
            if (!billingClient.isReady()) {
                BillingResult billingResult = BillingResults.SERVICE_DISCONNECTED;
                billingClient.logEvent(BillingEvents.failure(2, 7, billingResult));
                billingResponseHandler.onProductDetailsResponse(billingResult, new ArrayList());
            } else if (!billingClient.productDetailsSupported) {
                BillingLogger.warn("BillingClient", "Querying product details is not supported.");
                BillingResult billingResult = BillingResults.FEATURE_NOT_SUPPORTED;
                billingClient.logEvent(BillingEvents.failure(20, 7, billingResult));
                billingResponseHandler.onProductDetailsResponse(billingResult, new ArrayList());
            } else if (billingClient.executeAsync(new QueryTask(billingClient, queryProductDetailsParams, billingResponseHandler, 0), 30000L, new TimeoutCallback(billingClient, billingResponseHandler, 6), billingClient.callbackHandler()) == null) {
                BillingResult billingResult = billingClient.currentErrorResult();
                billingClient.logEvent(BillingEvents.failure(25, 7, billingResult));
                billingResponseHandler.onProductDetailsResponse(billingResult, new ArrayList());
            }
        }
    }

    /**
     * Pending purchases always update state. Completed ones update state only after their
     * signature verifies. Verified purchases that are not yet acknowledged get an acknowledge
     * coroutine launched.
     */
    public final void processPurchases(List list) {
        String str = TAG;
        if (list != null) {
            // A purchase without a purchaseState field counts as completed, because optInt
            // defaults to 1.
            for (Purchase purchase : (List<Purchase>) list) {
                // Purchase state 4 is pending; only completed purchases get their signature checked.
                if ((purchase.parsedJson.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
                    String originalJson = purchase.originalJson;
                    Intrinsics.checkNotNullExpressionValue("getOriginalJson(...)", originalJson);
                    String signature;
                    boolean verified;
                    // Missing JSON or a missing signature counts as failed verification, and the
                    // purchase is skipped.
                    if (!TextUtils.isEmpty(originalJson)
                            && !TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA+cTOpLm4nFIWt4Z6EeLsdq4gL4VVbWKFDoMIfatzLVWVBT+J2hDIM5LcXwiJxy8HuwrQNTEB5Sp0I6rTq5lPVQ92Bhiq4SSG/0QR/WxvUX6g2nEgHPfdTM1MDfioWywZNPtfA3X9pM1/SzfDSsc+i8lRRB2Z2Jjqt8WsFt4IB0Oo1p2gJkLMoW0sq+jJlQVSoZMzkOjHOUGDb9KqaLUsA0kiFL/gyERSuljcIXjsYEDTHUlOQQB8Md3nrgwT0k6jCMZKVuUDVirUTca+REJK0LrTiHNJhq+gC5lpSRzPKcLTRkD0hEATXnKiPv1ntssF6W0ARVPLnu+KGnskiWtsXwIDAQAB")
                            && !TextUtils.isEmpty(signature = purchase.signature)) {
                        try {
                            verified = ViewBindings.verifyPurchase(ViewBindings.generatePublicKey(), originalJson, signature);
                        } catch (IOException e) {
                            ErrorLogger.error("Error generating PublicKey from encoded key: %s", e.getMessage());
                            verified = false;
                        }
                    } else {
                        ErrorLogger.forest.warn("Purchase verification failed: missing data.", new Object[0]);
                        verified = false;
                    }
                    if (!verified) {
                        ErrorLogger.error(HashCombiner.concat(str, ": Invalid signature. Check to make sure your public key is correct."));
                        // This also skips the per-product updates below for this purchase.
                        continue;
                    }
                    processPurchase(purchase);
                    // acknowledged defaults to true, so a purchase without that field is never
                    // acknowledged here.
                    if (!purchase.parsedJson.optBoolean("acknowledged", true)) {
                        AcknowledgePurchasesCoroutine acknowledgePurchasesCoroutine = new AcknowledgePurchasesCoroutine(purchase, this, null);
                        // Launched without waiting for it, so the state may still read PURCHASED
                        // when the loop continues.
                        ViewBindings.launch(this.scope, null, 0, acknowledgePurchasesCoroutine, 3);
                    }
                } else {
                    processPurchase(purchase);
                }
                for (String productId : (ArrayList<String>) purchase.getProducts()) {
                    Intrinsics.checkNotNull(productId);
                    BoolResultRef boolResultRef = new BoolResultRef();
                    // Blocks the calling thread once per product id until that product's update
                    // finishes.
                    ViewBindings.runBlocking(new ProductUpdateLambda(boolResultRef, this, productId, null));
                }
            }
        } else {
            ErrorLogger.forest.debug(HashCombiner.concat(str, ": Empty purchase list."), new Object[0]);
        }
    }

    /**
     * purchaseState 4 gives PENDING. Any other or missing value gives a purchased state chosen by
     * acknowledged. For example, {"purchaseState":0,"acknowledged":false} gives
     * PRODUCT_STATE_PURCHASED.
     */
    public final void processPurchase(Purchase purchase) {
        boolean empty = purchase.getProducts().isEmpty();
        String str = TAG;
        if (empty) {
            ErrorLogger.error(HashCombiner.concat(str, ": Empty list of products"));
            return;
        }
        for (String productId : (ArrayList<String>) purchase.getProducts()) {
            StateFlow stateFlow = (StateFlow) this.productStates.get(productId);
            // Ids that were not passed to the constructor are logged and skipped. Other products
            // in the same purchase are still updated.
            if (stateFlow == null) {
                ErrorLogger.error(HashCombiner.concat(str, ": Unknown Product $. Check to make sure Product matches SProduct in the Play developer console."));
            } else {
                JSONObject parsedJson = purchase.parsedJson;
                int optInt = parsedJson.optInt("purchaseState", 1);
                int purchaseState = 1;
                if (optInt == 4) {
                    purchaseState = 2;
                }
                if (purchaseState == 0) {
                    ((MutableStateFlow) stateFlow).setValue(ProductState.PRODUCT_STATE_UNPURCHASED);
                } else if (purchaseState == 1) {
                    if (parsedJson.optBoolean("acknowledged", true)) {
                        ((MutableStateFlow) stateFlow).setValue(ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED);
                    } else {
                        ((MutableStateFlow) stateFlow).setValue(ProductState.PRODUCT_STATE_PURCHASED);
                    }
                } else if (purchaseState != 2) {
                    int unknownState = 1;
                    if (parsedJson.optInt("purchaseState", 1) == 4) {
                        unknownState = 2;
                    }
                    ErrorLogger.error(str + ": Purchase in unknown state: " + unknownState);
                } else {
                    ((MutableStateFlow) stateFlow).setValue(ProductState.PRODUCT_STATE_PENDING);
                }
            }
        }
    }

    /**
     * Response codes: 0 processes the purchases, 1 means the user canceled, 5 means a
     * configuration error, and 7 means the item is already owned. Any other code is only logged.
     * None of the error codes change purchase state.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter("billingResult", billingResult);
        int responseCode = billingResult.responseCode;
        String str = TAG;
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 5) {
                    if (responseCode == 7) {
                        ErrorLogger.forest.info(HashCombiner.concat(str, ": onPurchasesUpdated: The user already owns this item"), new Object[0]);
                        return;
                    }
                    ErrorLogger.forest.debug(str + ": BillingResult [" + responseCode + "]: " + billingResult.debugMessage, new Object[0]);
                    return;
                }
                ErrorLogger.error(HashCombiner.concat(str, ": onPurchasesUpdated: Developer error means that Google Play does not recognize the configuration. If you are just getting started, make sure you have configured the application correctly in the Google Play Console. The Product product ID must match and the APK you are using must be signed with release keys."));
                return;
            }
            ErrorLogger.forest.info(HashCombiner.concat(str, ": onPurchasesUpdated: User canceled the purchase"), new Object[0]);
            return;
        }
        if (list != null) {
            processPurchases(list);
        } else {
            // An OK response with a null list changes nothing.
            ErrorLogger.forest.debug(HashCombiner.concat(str, ": Null Purchase List Returned from OK response!"), new Object[0]);
        }
    }

    /**
     * Reconnects at most maxReconnectAttempts (5) times over this object's lifetime. Nothing here
     * resets the counter, so after five reconnects later disconnects are only logged.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        ErrorLogger.forest.info(HashCombiner.join(new StringBuilder(), TAG, ": Service disconnected"), new Object[0]);
        if (this.reconnectAttempts < this.maxReconnectAttempts) {
            BillingClient billingClient = this.billingClient;
            // A disconnect reported while the client is still ready does not use up an attempt.
            if (!billingClient.isReady()) {
                int attempts = this.reconnectAttempts;
                if (attempts < this.maxReconnectAttempts) {
                    this.reconnectAttempts = attempts + 1;
                    billingClient.startConnection(this);
                }
            }
        }
    }

    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter("billingResult", billingResult);
        int responseCode = billingResult.responseCode;
        String str = billingResult.debugMessage;
        StringBuilder builder = CompositeHelper.checkedBuilder("getDebugMessage(...)", str);
        CompositeHelper.appendAll(builder, TAG, ": onBillingSetupFinished: ", responseCode, " ");
        builder.append(str);
        ErrorLogger.forest.debug(builder.toString(), new Object[0]);
        // Only a successful setup starts the purchase query. Each successful setup, including one
        // after a reconnect, launches a new query.
        if (responseCode == 0) {
            ViewBindings.launch(this.scope, null, 0, new QueryPurchasesLambda(this, null), 3);
        }
    }
}
