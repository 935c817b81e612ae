/*
 * Connects to Google Play Billing for a fixed list of one-time product ids and mirrors what the
 * store reports into per-product state flows. The constructor creates an unpurchased state flow
 * and an empty details flow for each id, then starts the client connection. A successful setup
 * launches QueryPurchasesLambda, which requests both product details and owned purchases. Store
 * callbacks, here and in BillingResponseHandler, feed processPurchases, which checks completed
 * purchases, updates the state flows through processPurchase and starts acknowledgement. Work is
 * launched in GlobalScope, which is also passed to BillingTasks.
 */
package app.billing2;

import android.app.Application;
import android.text.TextUtils;

import com.android.billingclient.api.BillingClient;
import com.android.billingclient.api.BillingClientStateListener;
import com.android.billingclient.api.BillingResult;
import com.android.billingclient.api.PendingPurchasesParams;
import com.android.billingclient.api.ProductDetails;
import com.android.billingclient.api.Purchase;
import com.android.billingclient.api.PurchasesUpdatedListener;
import com.android.billingclient.api.QueryProductDetailsParams;

import kotlinx.coroutines.CoroutineScope;
import kotlinx.coroutines.GlobalScope;

import common.CompositeHelper;

import kotlinx.coroutines.flow.MutableStateFlow;
import kotlinx.coroutines.flow.StateFlow;
import kotlinx.coroutines.flow.StateFlowKt;

import java.io.IOException;
import java.util.ArrayList;
import java.util.Arrays;
import java.util.HashMap;
import java.util.HashSet;
import java.util.List;

import org.json.JSONObject;

import app.db.BoolResultRef;
import app.db.DbHelper;

import kotlinx.coroutines.sync.Mutex;
import kotlinx.coroutines.sync.MutexKt;

import logging.ErrorLogger;

import kotlinsupport.Intrinsics;

import helpers.ViewBindings;

import strings.HashCombiner;

public final class BillingManager implements PurchasesUpdatedListener, BillingClientStateListener {
    public static volatile BillingManager instance;
    public static final Mutex LOCK;
    public static final String TAG;
    public final BillingClient billingClient;
    public final CoroutineScope scope;
    /**
     * Counts reconnects started by onBillingServiceDisconnected; it is only ever increased, so it
     * caps retries over the whole life of the manager at maxReconnectAttempts.
     */
    public int reconnectAttempts;
    /**
     * Maps each product id to its purchase state; entries are made only in the constructor, so
     * processPurchase logs any other id as unknown.
     */
    public final HashMap<String, MutableStateFlow<ProductState>> productStates;
    /**
     * Maps each product id to a flow that holds null until onProductDetailsResponse stores the
     * store's ProductDetails for it.
     */
    public final HashMap<String, MutableStateFlow<ProductDetails>> productDeferreds;
    public final HashMap<String, MutableStateFlow<ProductDetails>> productDetailsFlows;
    public final int maxReconnectAttempts;
    /**
     * Product ids in the order given; the same list is sent in every product details query.
     */
    public final List productIds;

    static {
        // The mutex starts unlocked.
        Mutex mutex = MutexKt.Mutex(false);
        LOCK = mutex;
        // TAG becomes "Bundles:BillingManager" and prefixes most log messages of the billing
        // classes.
        TAG = "Bundles:".concat(BillingManager.class.getSimpleName());
    }

    /** Sells the products of the lesson bundles that have a product id. */
    public BillingManager(Application application) {
        this(application, DbHelper.getProductIds());
    }

    public BillingManager(Application application, String[] strArr) {
        GlobalScope globalScope = GlobalScope.INSTANCE;
        this.scope = globalScope;
        this.productStates = new HashMap();
        this.productDeferreds = new HashMap();
        // Both fields name the same map object, so a write through either one is seen through the
        // other.
        this.productDetailsFlows = this.productDeferreds;
        this.maxReconnectAttempts = 5;
        // The array is copied first, so later changes to the caller's array don't reach
        // productIds.
        this.productIds = ViewBindings.listOf(Arrays.copyOf(strArr, strArr.length));
        for (String str : (List<String>) this.productIds) {
            // Every product starts as unpurchased until a purchase query or update says otherwise.
            MutableStateFlow state = StateFlowKt.MutableStateFlow(ProductState.PRODUCT_STATE_UNPURCHASED);
            MutableStateFlow details = StateFlowKt.MutableStateFlow(null);
            BillingTasks.queryWhenSubscribed(this.scope, details, this);
            // A duplicate id replaces the earlier entries, so only its last pair of flows stays
            // reachable through the maps.
            this.productStates.put(str, state);
            this.productDeferreds.put(str, details);
        }
        // With pending one-time purchases enabled on the builder, onPurchasesUpdated can deliver
        // purchases that are still pending.
        PendingPurchasesParams supportFlags = PendingPurchasesParams.newBuilder().enableOneTimeProducts().build();
        if (application == null) {
            throw new IllegalArgumentException("Please provide a valid Context.");
        }
        BillingClient billingClient = BillingClient.newBuilder(application).setListener(this).enablePendingPurchases(supportFlags).build();
        this.billingClient = billingClient;
        // The result arrives asynchronously at onBillingSetupFinished or
        // onBillingServiceDisconnected; nothing is queried before setup succeeds.
        billingClient.startConnection(this);
    }

    /**
     * Requests store details for all product ids in one call, each as an in-app (one-time)
     * product. A null or empty id list skips the request, and a null id throws before anything is
     * sent. The answer goes to BillingResponseHandler.onProductDetailsResponse, which fills the
     * details flows.
     */
    public static final void queryProductDetails(BillingManager billingManager) {
        List productIds = billingManager.productIds;
        if (productIds != null && !productIds.isEmpty()) {
            ArrayList arrayList = new ArrayList();
            for (String str : (List<String>) productIds) {
                if (str == null) {
                    throw new IllegalArgumentException("Product id must be provided.");
                }
                arrayList.add(QueryProductDetailsParams.Product.newBuilder().setProductId(str).setProductType("inapp").build());
            }
            QueryProductDetailsParams queryProductDetailsParams = QueryProductDetailsParams.newBuilder().setProductList(arrayList).build();
            BillingResponseHandler billingResponseHandler = new BillingResponseHandler(billingManager);
            // An unconnected client answers SERVICE_DISCONNECTED with an empty list, which the
            // handler ignores.
            billingManager.billingClient.queryProductDetailsAsync(queryProductDetailsParams, billingResponseHandler);
        }
    }

    /**
     * Handles a batch of purchases from onPurchasesUpdated or a purchase query. A completed
     * purchase must pass the signature check before its product states change and, if still
     * unacknowledged, before BillingTasks.acknowledge is started. A failed check skips that
     * purchase entirely, including the per-product update below. Purchases in any other state
     * update their product states without a check. A null list is only logged.
     */
    public final void processPurchases(List list) {
        String str = TAG;
        if (list != null) {
            for (Purchase purchase : (List<Purchase>) list) {
                // Purchase state 4 is pending; only completed purchases get their signature checked.
                if (purchase.getPurchaseState() == Purchase.PurchaseState.PURCHASED) {
                    String originalJson = purchase.getOriginalJson();
                    Intrinsics.checkNotNullExpressionValue("getOriginalJson(...)", originalJson);
                    String signature;
                    boolean verified;
                    // Verification runs only when the JSON, the constant string and the signature
                    // are all non-empty; if any is empty, the check counts as failed.
                    if (!TextUtils.isEmpty(originalJson)
                            && !TextUtils.isEmpty("MIIBIjANBgkqhkiG9w0BAQEFAAOCAQ8AMIIBCgKCAQEA+cTOpLm4nFIWt4Z6EeLsdq4gL4VVbWKFDoMIfatzLVWVBT+J2hDIM5LcXwiJxy8HuwrQNTEB5Sp0I6rTq5lPVQ92Bhiq4SSG/0QR/WxvUX6g2nEgHPfdTM1MDfioWywZNPtfA3X9pM1/SzfDSsc+i8lRRB2Z2Jjqt8WsFt4IB0Oo1p2gJkLMoW0sq+jJlQVSoZMzkOjHOUGDb9KqaLUsA0kiFL/gyERSuljcIXjsYEDTHUlOQQB8Md3nrgwT0k6jCMZKVuUDVirUTca+REJK0LrTiHNJhq+gC5lpSRzPKcLTRkD0hEATXnKiPv1ntssF6W0ARVPLnu+KGnskiWtsXwIDAQAB")
                            && !TextUtils.isEmpty(signature = purchase.getSignature())) {
                        try {
                            verified = Security.verifyPurchase(Security.generatePublicKey(), originalJson, signature);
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
                        continue;
                    }
                    // The state flow is updated before acknowledgement is requested, so a new
                    // purchase first shows as PRODUCT_STATE_PURCHASED.
                    processPurchase(purchase);
                    if (!purchase.isAcknowledged()) {
                        BillingTasks.acknowledge(this.scope, purchase, this);
                    }
                } else {
                    processPurchase(purchase);
                }
                // Runs for every product of each purchase that got this far, with a fresh
                // BoolResultRef for each call.
                for (String productId : purchase.getProducts()) {
                    Intrinsics.checkNotNull(productId);
                    BoolResultRef boolResultRef = new BoolResultRef();
                    BillingTasks.updatePurchased(boolResultRef, this, productId);
                }
            }
        } else {
            ErrorLogger.forest.debug(HashCombiner.concat(str, ": Empty purchase list."), new Object[0]);
        }
    }

    /**
     * Maps the store purchase state onto each product of the purchase. 0 gives unpurchased; 1
     * gives purchased or purchased-and-acknowledged, depending on isAcknowledged; 2 gives pending;
     * any other value is only logged. For example, an unacknowledged purchase of two known
     * products sets both flows to PRODUCT_STATE_PURCHASED. Products missing from productStates are
     * logged and skipped.
     */
    public final void processPurchase(Purchase purchase) {
        boolean empty = purchase.getProducts().isEmpty();
        String str = TAG;
        if (empty) {
            ErrorLogger.error(HashCombiner.concat(str, ": Empty list of products"));
            return;
        }
        for (String productId : purchase.getProducts()) {
            StateFlow stateFlow = (StateFlow) this.productStates.get(productId);
            if (stateFlow == null) {
                ErrorLogger.error(HashCombiner.concat(str, ": Unknown Product " + productId + ". Check to make sure Product matches SProduct in the Play developer console."));
            } else {
                int purchaseState = purchase.getPurchaseState();
                // 0 is the library's unspecified state, treated here as not owned.
                if (purchaseState == 0) {
                    ((MutableStateFlow) stateFlow).setValue(ProductState.PRODUCT_STATE_UNPURCHASED);
                } else if (purchaseState == 1) {
                    if (purchase.isAcknowledged()) {
                        ((MutableStateFlow) stateFlow).setValue(ProductState.PRODUCT_STATE_PURCHASED_AND_ACKNOWLEDGED);
                    } else {
                        ((MutableStateFlow) stateFlow).setValue(ProductState.PRODUCT_STATE_PURCHASED);
                    }
                } else if (purchaseState != 2) {
                    ErrorLogger.error(str + ": Purchase in unknown state: " + purchase.getPurchaseState());
                } else {
                    ((MutableStateFlow) stateFlow).setValue(ProductState.PRODUCT_STATE_PENDING);
                }
            }
        }
    }

    /**
     * Receives the results of purchase flows. Only an OK code (0) reaches processPurchases. User
     * canceled (1), developer error (5) and item already owned (7) are each logged at their own
     * level, and any other code is logged with its debug message. An OK result with a null list
     * changes nothing.
     */
    @Override
    public final void onPurchasesUpdated(BillingResult billingResult, List list) {
        Intrinsics.checkNotNullParameter("billingResult", billingResult);
        int responseCode = billingResult.getResponseCode();
        String str = TAG;
        if (responseCode != 0) {
            if (responseCode != 1) {
                if (responseCode != 5) {
                    if (responseCode == 7) {
                        ErrorLogger.forest.info(HashCombiner.concat(str, ": onPurchasesUpdated: The user already owns this item"), new Object[0]);
                        return;
                    }
                    ErrorLogger.forest.debug(str + ": BillingResult [" + responseCode + "]: " + billingResult.getDebugMessage(), new Object[0]);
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
            ErrorLogger.forest.debug(HashCombiner.concat(str, ": Null Purchase List Returned from OK response!"), new Object[0]);
        }
    }

    /**
     * Starts a new connection only when the client isn't ready and fewer than maxReconnectAttempts
     * (5) reconnects have been made. For example, the sixth disconnect after five reconnects is
     * only logged. A successful reconnect reaches onBillingSetupFinished, which queries everything
     * again.
     */
    @Override
    public final void onBillingServiceDisconnected() {
        ErrorLogger.forest.info(HashCombiner.join(new StringBuilder(), TAG, ": Service disconnected"), new Object[0]);
        if (this.reconnectAttempts < this.maxReconnectAttempts) {
            BillingClient billingClient = this.billingClient;
            if (!billingClient.isReady()) {
                int attempts = this.reconnectAttempts;
                if (attempts < this.maxReconnectAttempts) {
                    this.reconnectAttempts = attempts + 1;
                    billingClient.startConnection(this);
                }
            }
        }
    }

    /**
     * Logs the setup result. Only an OK code launches QueryPurchasesLambda, so a failed setup
     * leaves all flows at their current values.
     */
    @Override
    public final void onBillingSetupFinished(BillingResult billingResult) {
        Intrinsics.checkNotNullParameter("billingResult", billingResult);
        int responseCode = billingResult.getResponseCode();
        String str = billingResult.getDebugMessage();
        StringBuilder builder = CompositeHelper.checkedBuilder("getDebugMessage(...)", str);
        CompositeHelper.appendAll(builder, TAG, ": onBillingSetupFinished: ", responseCode, " ");
        builder.append(str);
        ErrorLogger.forest.debug(builder.toString(), new Object[0]);
        if (responseCode == 0) {
            ViewBindings.launch(this.scope, null, 0, new QueryPurchasesLambda(this, null), 3);
        }
    }
}
