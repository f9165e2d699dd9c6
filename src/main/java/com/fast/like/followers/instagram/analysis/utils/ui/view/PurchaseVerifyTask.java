/*
 * Checks a set of Play purchases, consumes the valid in-app ones and reports each new one to
 * GooglePlayBillingManager.purchaseListener. Each purchase whose purchaseState is not 4 has its
 * signed data checked with SHA1withRSA against an RSA public key, and only those that pass are
 * kept. Kept purchases whose c() is in inAppSkuIds are sent for consumption, then saved through
 * MainActivity.savePurchase and passed to the listener, skipping any whose a() is already in
 * consumedOrderIds. Consumption is only started, not awaited, so the listener can hear of a
 * purchase before its consume result arrives.
 */
package com.fast.like.followers.instagram.analysis.utils.ui.view;

import android.text.TextUtils;
import android.util.Base64;

import com.fast.like.followers.instagram.analysis.ui.activity.MainActivity;

import java.io.IOException;
import java.security.InvalidKeyException;
import java.security.KeyFactory;
import java.security.NoSuchAlgorithmException;
import java.security.PublicKey;
import java.security.Signature;
import java.security.SignatureException;
import java.security.spec.InvalidKeySpecException;
import java.security.spec.X509EncodedKeySpec;
import java.util.ArrayList;
import java.util.Set;

import org.json.JSONObject;

@DebugMetadata(c = "com.fast.like.followers.instagram.analysis.manager.GooglePlayBillingManager$verifyPurchases$1", f = "GooglePlayBillingManager.kt", l = {}, m = "invokeSuspend")
public final class PurchaseVerifyTask extends SuspendLambda
    implements Function2<CoroutineScopeHolder, Continuation<? super Unit>, Object> {
  public CoroutineScopeHolder coroutineScope;
  // The raw set is cast to Set<Purchase> when it is read, so any other element type throws
  // ClassCastException.
  public final Set purchases;

  public PurchaseVerifyTask(Set purchases, Continuation completion) {
    super(2, completion);
    this.purchases = purchases;
  }

  @Override
  public final Continuation<Unit> create(Object value, Continuation<?> completion) {
    Intrinsics.checkNotNullParameter(completion, "completion");
    PurchaseVerifyTask purchaseVerifyTask = new PurchaseVerifyTask(this.purchases, completion);
    purchaseVerifyTask.coroutineScope = (CoroutineScopeHolder) value;
    return (Continuation<Unit>) (Continuation) purchaseVerifyTask;
  }

  @Override
  public final Object invoke(final Object value, final Object value2) {
    return ((PurchaseVerifyTask) (Object) this.create(value, (Continuation) value2)).invokeSuspend(Unit.INSTANCE);
  }

  @Override
  public final Object invokeSuspend(Object someInfo) {
    try {
      AppUtils.throwOnFailure(someInfo);
      ArrayList validPurchases = new ArrayList<>();

      for (Purchase purchase : (Set<Purchase>) purchases) {
        JSONObject json = purchase.c;
        // 1 = purchased (still valid), 0 = signature check failed, 2 = pending
        int state = 1;
        // A missing purchaseState defaults to 1, so such a purchase is verified; only a value of 4
        // skips verification.
        if ((json.optInt("purchaseState", 1) != 4 ? 1 : 2) == 1) {
          String signedData = purchase.a;
          Intrinsics.checkNotNullExpressionValue(signedData, "purchase.originalJson");
          String signature = purchase.b;
          Intrinsics.checkNotNullExpressionValue(signature, "purchase.signature");
          String base64PublicKey = "YOUR_BASE64_ENCODED_PUBLIC_KEY";
          Intrinsics.checkNotNullParameter(base64PublicKey, "base64PublicKey");
          Intrinsics.checkNotNullParameter(signedData, "signedData");
          Intrinsics.checkNotNullParameter(signature, "signature");

          verify:
          {
            // Any empty input goes straight to state = 0 and rejects the purchase.
            if (!TextUtils.isEmpty(signedData)
                && !TextUtils.isEmpty(base64PublicKey)
                && !TextUtils.isEmpty(signature)) {
              PublicKey publicKey;
              try {
                // The key is decoded and parsed again for every purchase; an undecodable key or a
                // bad key spec throws out of the whole pass, so no purchase in the set is consumed
                // or reported.
                byte[] decodedKey = Base64.decode(base64PublicKey, 0);
                publicKey = KeyFactory.getInstance("RSA").generatePublic(new X509EncodedKeySpec(decodedKey));
                Intrinsics.checkNotNullExpressionValue(publicKey, "keyFactory.generatePubli\u2026codedKeySpec(decodedKey))");
              } catch (NoSuchAlgorithmException e) {
                throw new RuntimeException(e);
              } catch (InvalidKeySpecException e) {
                String message = "Invalid key specification: " + e;
                throw new IOException(message);
              }

              decodeSignature:
              {
                byte[] signatureBytes;
                try {
                  signatureBytes = Base64.decode(signature, Base64.DEFAULT);
                  Intrinsics.checkNotNullExpressionValue(signatureBytes, "Base64.decode(signature, Base64.DEFAULT)");
                } catch (IllegalArgumentException e) {
                  // An undecodable signature leaves the inner block and reaches state = 0.
                  break decodeSignature;
                }

                try {
                  Signature sig = Signature.getInstance("SHA1withRSA");
                  sig.initVerify(publicKey);
                  // The signature is checked over the exact signed string's bytes in the charset
                  // from Charsets.a.
                  byte[] dataBytes = signedData.getBytes(Charsets.a);
                  Intrinsics.checkNotNullExpressionValue(dataBytes, "(this as java.lang.String).getBytes(charset)");
                  sig.update(dataBytes);
                  if (sig.verify(signatureBytes)) {
                    // Only a true verify leaves the outer block and skips state = 0; false, a key
                    // error or a signature error all reach it.
                    break verify;
                  }
                } catch (NoSuchAlgorithmException e) {
                  throw new RuntimeException(e);
                } catch (InvalidKeyException | SignatureException e) {
                  // treated as a failed verification
                }
              }
            }
            // A rejected purchase is dropped silently: it is neither consumed nor reported.
            state = 0;
          }

          if (state != 0) {
            validPurchases.add(purchase);
            purchase.c();
            purchase.a();
            purchase.b();
          }
          // Skips the state-2 lines, which only purchaseState 4 reaches.
          continue;
        }

        // Only purchaseState 4 reaches here; such purchases get state 2 and stay out of
        // validPurchases, so they are neither consumed nor reported.
        if (purchase.c.optInt("purchaseState", 1) == 4) {
          state = 2;
        }
        if (state == 2) {
          purchase.c();
        }
      }

      ArrayList inAppPurchases = new ArrayList<>();
      ArrayList otherPurchases = new ArrayList<>();
      for (Object element : validPurchases) {
        Purchase purchase = (Purchase) element;
        // Only purchases whose c() is one of inAppSkuIds are consumed and reported.
        if (GooglePlayBillingManager.inAppSkuIds.contains(purchase.c())) {
          inAppPurchases.add(element);
          continue;
        }
        otherPurchases.add(element);
      }

      for (Purchase purchase : (ArrayList<Purchase>) inAppPurchases) {
        String purchaseToken = purchase.b();
        // A null b() throws and ends the whole pass, so this purchase and the ones after it are
        // neither consumed nor reported.
        if (purchaseToken == null) {
          throw new IllegalArgumentException("Purchase token must be set");
        }
        ConsumeParams params = new ConsumeParams();
        params.a = purchaseToken;
        Intrinsics.checkNotNullExpressionValue(params, "ConsumeParams.newBuilder\u2026it.purchaseToken).build()");

        BillingClient billingClient = GooglePlayBillingManager.billingClient;
        if (billingClient == null) {
          Intrinsics.throwUninitializedPropertyAccessException("billingClient");
          throw null;
        }
        PurchaseConsumeListener consumeListener = new PurchaseConsumeListener(purchase);
        BillingClientImpl client = (BillingClientImpl) billingClient;
        BillingResult result;
        // A client that is not connected sends SERVICE_DISCONNECTED to the consume listener at
        // once, and the purchase is still reported below.
        if (!client.a()) {
          result = BillingResults.SERVICE_DISCONNECTED;
        } else {
          // client.f schedules the consume with ConsumeTimeoutTask and 30000L; a non-null return
          // moves on without calling the listener here, while null makes client.e() the result
          // reported at once.
          if (client.f(new ConsumePurchaseTask(client, params, consumeListener), 30000L,
              new ConsumeTimeoutTask(consumeListener, params)) != null) {
            continue;
          }
          result = client.e();
        }
        consumeListener.onConsumeResponse(result, params.a);
      }

      GooglePlayBillingManager.PurchaseListener callback = GooglePlayBillingManager.purchaseListener;
      if (callback != null) {
        // This also fires when purchases arrived but none passed verification or matched
        // inAppSkuIds.
        if (inAppPurchases.isEmpty()) {
          callback.onNoPurchases();
        } else {
          for (Purchase purchase : (ArrayList<Purchase>) inAppPurchases) {
            // a() is recorded before saving and calling back, so the same purchase verified again
            // later, for example from the code 7 path, is reported only once while this process
            // lives.
            if (!GooglePlayBillingManager.consumedOrderIds.contains(purchase.a())) {
              GooglePlayBillingManager.consumedOrderIds.add(purchase.a());
              String token = purchase.b();
              Intrinsics.checkNotNullExpressionValue(token, "it.purchaseToken");
              String sku = purchase.c();
              Intrinsics.checkNotNullExpressionValue(sku, "it.sku");
              String orderId = purchase.a();
              Intrinsics.checkNotNullExpressionValue(orderId, "it.orderId");
              // The save runs before the listener, so a listener failure still leaves the purchase
              // saved.
              MainActivity.savePurchase(token, sku, orderId);
              String verifiedToken = purchase.b();
              Intrinsics.checkNotNullExpressionValue(verifiedToken, "it.purchaseToken");
              String verifiedSku = purchase.c();
              Intrinsics.checkNotNullExpressionValue(verifiedSku, "it.sku");
              String verifiedOrderId = purchase.a();
              Intrinsics.checkNotNullExpressionValue(verifiedOrderId, "it.orderId");
              callback.onPurchaseVerified(verifiedToken, verifiedSku, verifiedOrderId);
            }
          }
        }
      }

      return Unit.INSTANCE;
    } catch (Throwable thrown) {
      // Every failure, including the checked IOException from key parsing, is rethrown unchanged
      // to the coroutine that launched this task.
      throw rethrow(thrown);
    }
  }

  // rethrows checked exceptions without declaring them
  private static <T extends Throwable> RuntimeException rethrow(Throwable thrown) throws T {
    throw (T) thrown;
  }
}
