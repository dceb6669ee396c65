package purchase;

import java.util.ArrayList;

/**
 * Receives the product details that a billing query returned (possibly none).
 */
public interface SkuDetailsListener {
    void onSkuDetails(ArrayList arrayList);
}
