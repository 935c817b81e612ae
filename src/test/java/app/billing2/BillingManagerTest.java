/*
 * Feeds BillingManager a purchase whose signature does not verify, then checks that the product
 * stays unpurchased both in memory and in the lessons database.
 */
package app.billing2;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;

import android.app.Application;

import com.android.billingclient.api.Purchase;

import app.db.DbHelper;
import app.db.cursor.TestsDbHelper;

import org.junit.Test;
import org.junit.runner.RunWith;
import org.robolectric.RobolectricTestRunner;
import org.robolectric.RuntimeEnvironment;
import org.robolectric.annotation.Config;

import java.util.Collections;

@RunWith(RobolectricTestRunner.class)
@Config(application = Application.class)
public class BillingManagerTest {
    @Test
    public void aPurchaseWithABadSignatureNeverUnlocksItsBundle() throws Exception {
        Application app = RuntimeEnvironment.getApplication();
        // Opens the shipped lessons database, which holds one bundle for sale.
        TestsDbHelper.Companion.init(app);
        BillingManager manager = new BillingManager(app);
        // no store here: nothing is bought
        assertEquals(1, DbHelper.getUnpurchasedBundles().size());
        String productId = DbHelper.getProductIds()[0];
        // The signed JSON claims the bundle's own product as purchased and acknowledged, but the
        // signature string is not one the app key verifies.
        Purchase forged = new Purchase("{\"productId\":\"" + productId + "\",\"purchaseState\":0,\"acknowledged\":true,"
                + "\"purchaseToken\":\"t\"}", "bm90IGEgc2lnbmF0dXJl");
        manager.processPurchases(Collections.singletonList(forged));
        assertEquals(ProductState.PRODUCT_STATE_UNPURCHASED, manager.productStates.get(productId).getValue());
        assertEquals(1, DbHelper.getUnpurchasedBundles().size());
        // Confirms that the rejection comes from signature checking: Security itself refuses this
        // JSON and signature.
        assertFalse(Security.verifyPurchase(Security.generatePublicKey(), forged.getOriginalJson(), forged.getSignature()));
    }
}
