/*
 * Runs the app's deposit screens (Add Money, the UPI gateway screen and the manual payment screen)
 * under Robolectric against the local HTTP backend. It checks toasts, started intents, widget
 * texts and the backend's JSON data. PayingBackend makes the order status and the bank check
 * follow the shared paid flag and counts status polls, so a test can keep a payment pending and
 * then turn it paid mid-flow. The UPI tests go in a fixed order: log in, start the screen, finish
 * the payment page, wait for the profile, then move the main looper's clock to fire a poll.
 * Replies come back on the server's thread, so assertions wait instead of checking once.
 */
package app.pubg.tourna.network;

import static org.junit.Assert.assertEquals;
import static org.junit.Assert.assertFalse;
import static org.junit.Assert.assertNotNull;
import static org.junit.Assert.assertNull;
import static org.junit.Assert.assertTrue;
import static org.robolectric.Shadows.shadowOf;

import android.app.Activity;
import android.content.ClipboardManager;
import android.content.Context;
import android.content.Intent;
import android.os.Looper;
import android.webkit.WebView;
import android.widget.EditText;
import android.widget.ImageView;
import android.widget.TextView;

import app.pubg.tourna.network.Activities.Add_Money_Activity;
import app.pubg.tourna.network.Activities.CashupiActivity;
import app.pubg.tourna.network.Activities.ManualPaymentActivity;

import backend.BackendServer;

import com.google.gson.JsonElement;
import com.google.gson.JsonObject;

import java.io.IOException;
import java.time.Duration;
import java.util.concurrent.atomic.AtomicInteger;

import org.junit.Test;
import org.robolectric.Robolectric;
import org.robolectric.android.controller.ActivityController;
import org.robolectric.shadows.ShadowToast;
import org.robolectric.util.ReflectionHelpers;

public class PaymentTest extends AppTest {
    /**
     * Counts gateway status requests for known orders. It is written on the server's thread and
     * read by the test, so it is atomic.
     */
    private final AtomicInteger statusChecks = new AtomicInteger();
    /**
     * Set by the test thread and read on the server's thread; volatile makes the switch to paid
     * visible to the next request.
     */
    private volatile boolean paid;

    /** A backend whose gateway and bank answer paid once the test says so. */
    private class PayingBackend extends BackendServer {
        /**
         * Declares IOException because the implicit base constructor reads the seed file and may
         * throw it.
         */
        PayingBackend() throws IOException {
        }

        @Override
        protected String orderStatus(String orderId) {
            statusChecks.incrementAndGet();
            // The base backend asks this only for order ids that create-order stored, so each
            // count is one poll of a real order. Until paid is set it gives the base answer,
            // Pending.
            return paid ? "Success" : super.orderStatus(orderId);
        }

        @Override
        protected boolean manualPaymentReceived(String utrNumber, String amount) {
            // Ignores the UTR and the amount: once paid is set, any UTR counts as received and
            // verify credits the posted amount.
            return paid;
        }
    }

    /**
     * Returns the live object from the backend's data, so an edit here shows in the next request.
     * The tests treat index 0 as the user that logIn(1) signs in, whose transactions carry userId
     * 1.
     */
    private JsonObject user(int index) {
        return backend.data.getAsJsonArray("users").get(index).getAsJsonObject();
    }

    private static void assertToast(String text) throws InterruptedException {
        // Waits instead of checking once, because these toasts follow a network reply.
        waitFor(() -> text.equals(ShadowToast.getTextOfLatestToast()));
    }

    private Intent waitForStartedActivity(Class<? extends Activity> screen) throws InterruptedException {
        // peekNextStartedActivity leaves the intent queued, so assertOpens still finds it after
        // the wait.
        waitFor(() -> shadowOf(app).peekNextStartedActivity() != null);
        return assertOpens(screen);
    }

    /**
     * The balance is changed from 100 to 300 in the backend data while the screen is up. The new
     * value can only appear if the screen asks for the profile again on resume.
     */
    @Test
    public void addMoneyShowsBalanceAgainOnReturnAndRefusesEmptyAmount() throws Exception {
        logIn(1);
        ActivityController<Add_Money_Activity> controller = Robolectric.buildActivity(Add_Money_Activity.class).setup();
        TextView balance = controller.get().findViewById(R.id.depositBalance);
        waitFor(() -> balance.getText().toString().equals("Deposit balance: ₹100"));
        user(0).addProperty("depoBalance", 300);
        controller.pause().resume();
        waitFor(() -> balance.getText().toString().equals("Deposit balance: ₹300"));

        // With the amount field empty, the UPI button must refuse with a toast and the manual
        // button must start nothing.
        controller.get().findViewById(R.id.upiButton).performClick();
        assertToast("Please enter an amount");
        controller.get().findViewById(R.id.manualButton).performClick();
        assertNull(nextStartedActivity());
    }

    @Test
    public void addMoneyOpensUpiAndManualPaymentWithTheAmount() throws Exception {
        logIn(1);
        Activity addMoney = Robolectric.setupActivity(Add_Money_Activity.class);
        // Waiting for the balance text makes sure the screen's startup requests have answered
        // before the buttons are used.
        waitFor(() -> ((TextView) addMoney.findViewById(R.id.depositBalance)).length() > 0);
        ((EditText) addMoney.findViewById(R.id.amount)).setText("50");
        addMoney.findViewById(R.id.upiButton).performClick();
        Intent upi = waitForStartedActivity(CashupiActivity.class);
        assertEquals("50", upi.getStringExtra("amount"));
        // The phone number and both gateway keys must reach the UPI screen as extras.
        // startUpiPayment passes the same key pair, which create-order accepts.
        assertEquals("9876543210", upi.getStringExtra("Phoneno"));
        assertEquals("zap-token-7f3a", upi.getStringExtra("apiKey"));
        assertEquals("zap-secret-91c2", upi.getStringExtra("secretKey"));

        addMoney.findViewById(R.id.manualButton).performClick();
        Intent manual = waitForStartedActivity(ManualPaymentActivity.class);
        // Builds the manual screen from the captured intent to check that the amount arrives
        // pre-filled.
        Activity payment = Robolectric.buildActivity(ManualPaymentActivity.class, manual).setup().get();
        assertEquals("50", ((EditText) payment.findViewById(R.id.etAmount)).getText().toString());
    }

    /**
     * Builds the UPI screen with the extras Add Money would send. A test can vary only the token
     * key, which makes create-order refuse it.
     */
    private ActivityController<CashupiActivity> startUpiPayment(String tokenKey) {
        logIn(1);
        Intent intent = new Intent(app, CashupiActivity.class).putExtra("amount", "50")
                .putExtra("Phoneno", "9876543210").putExtra("apiKey", tokenKey).putExtra("secretKey", "zap-secret-91c2");
        return Robolectric.buildActivity(CashupiActivity.class, intent).setup();
    }

    /** Does the device's part once the payment page has loaded: it finishes twice, as after a redirect. */
    private static void loadPaymentPage(Activity cashupi) throws Exception {
        WebView webView = cashupi.findViewById(R.id.webViewPayment);
        // The WebView gets a URL only after create-order answers, so this waits on the network.
        waitFor(() -> shadowOf(webView).getLastLoadedUrl() != null);
        String url = shadowOf(webView).getLastLoadedUrl();
        // create-order builds the URL from the request's Host header, /zapupi/pay/ and the order
        // id; the test expects ids that start with Order.
        assertTrue(url, url.startsWith("http://127.0.0.1:8089/zapupi/pay/Order"));
        // Robolectric's WebView loads nothing, so the page-finished callback is called by hand.
        // After the second call the QR toast is expected.
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        shadowOf(webView).getWebViewClient().onPageFinished(webView, url);
        assertEquals("QR Code Generated", ShadowToast.getTextOfLatestToast());
    }

    /** Opens the UPI payment for 50, once the page and the profile have loaded. */
    private ActivityController<CashupiActivity> openUpiPayment() throws Exception {
        ActivityController<CashupiActivity> controller = startUpiPayment("zap-token-7f3a");
        loadPaymentPage(controller.get());
        // currentDepo is the screen's private field, read by reflection. It stays null until the
        // profile has loaded, and the test waits for it so that a paid poll finds the deposit
        // balance ready.
        waitFor(() -> ReflectionHelpers.getField(controller.get(), "currentDepo") != null);
        return controller;
    }

    /** Lets the network and the main thread finish what is under way, without the clock moving on. */
    private static void settle() throws InterruptedException {
        // Ten rounds of a 20 ms sleep and an idle, about 200 ms in all, let pending replies arrive
        // and run. idle() runs only tasks already due, so no poll timer fires.
        for (int i = 0; i < 10; i++) {
            Thread.sleep(20);
            shadowOf(Looper.getMainLooper()).idle();
        }
    }

    @Test
    public void upiPaymentWithWrongKeysShowsTheGatewaysRefusal() throws Exception {
        // create-order compares the keys with the settings and answers status false with a
        // message, which the screen shows as a toast.
        startUpiPayment("zap-token-0000");
        assertToast("Invalid token or secret key");
        // A refused order must store no transaction.
        assertEquals(0, backend.data.getAsJsonArray("transactions").size());
    }

    @Test
    public void upiPaymentCreditsNothingWhilePending() throws Exception {
        useBackend(new PayingBackend());
        Activity cashupi = openUpiPayment().get();
        // The count is taken only now, after the page and profile have loaded, so the earlier
        // requests are not counted.
        int checks = statusChecks.get();
        // Moving the clock 5 s is expected to fire one status poll, answered Pending because paid
        // is still false.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitFor(() -> statusChecks.get() > checks);
        settle();
        // Exactly one more poll is allowed: settle() ran the reply without moving the clock, so no
        // second poll fired. Nothing may be credited, so the balance stays at 100, with no
        // transaction and no screen change.
        assertEquals(checks + 1, statusChecks.get());
        assertEquals(100, user(0).get("depoBalance").getAsLong());
        assertEquals(0, backend.data.getAsJsonArray("transactions").size());
        assertNull(nextStartedActivity());
        assertFalse(cashupi.isFinishing());
    }

    @Test
    public void paidUpiPaymentCreditsDepositAndReturnsToAddMoney() throws Exception {
        useBackend(new PayingBackend());
        ActivityController<CashupiActivity> controller = openUpiPayment();
        Activity cashupi = controller.get();
        // Turned paid only after the page and profile loaded, so the next poll answers Success.
        paid = true;
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        controller.pause().resume(); // back from the UPI app while the poll is under way
        Intent addMoney = waitForStartedActivity(Add_Money_Activity.class);
        // CLEAR_TOP is expected so the existing Add Money screen comes back instead of a new one
        // being stacked.
        assertTrue((addMoney.getFlags() & Intent.FLAG_ACTIVITY_CLEAR_TOP) != 0);
        assertTrue(cashupi.isFinishing());
        assertEquals("Payment Successful", ShadowToast.getTextOfLatestToast());
        // The balance of 100 plus the 50 paid gives 150.
        assertEquals(150, user(0).get("depoBalance").getAsLong());
        JsonObject transaction = backend.data.getAsJsonArray("transactions").get(0).getAsJsonObject();
        assertEquals("Deposit", transaction.get("type").getAsString());
        // The transaction store endpoint saves each form field as a string, so the amount compares
        // as "50".
        assertEquals("50", transaction.get("amount").getAsString());
        assertEquals("1", transaction.get("userId").getAsString());
        // The resume during the poll must not credit twice. After settling there is still one
        // transaction and no second started screen.
        settle();
        assertEquals(1, backend.data.getAsJsonArray("transactions").size());
        assertNull(nextStartedActivity());
    }

    @Test
    public void upiPaymentPaidBeforeTheProfileLoadedIsCreditedOnceItLoads() throws Exception {
        useBackend(new PayingBackend());
        // The value, 100, is kept so it can be put back once the failure toast has shown.
        JsonElement deposit = user(0).remove("depoBalance"); // the backend fails the profile request
        Activity cashupi = startUpiPayment("zap-token-7f3a").get();
        assertToast("Failed to load user data");
        // Restored before the page loads, so the next profile request can succeed.
        user(0).add("depoBalance", deposit);
        loadPaymentPage(cashupi);
        paid = true;
        // The first 5 s poll answers Success while currentDepo is still null, so no credit is
        // expected yet.
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        // Waits for the profile to load again before moving the clock a second time, so that poll
        // can credit 100 + 50 = 150.
        waitFor(() -> ReflectionHelpers.getField(cashupi, "currentDepo") != null);
        shadowOf(Looper.getMainLooper()).idleFor(Duration.ofSeconds(5));
        waitForStartedActivity(Add_Money_Activity.class);
        assertEquals(150, user(0).get("depoBalance").getAsLong());
    }

    /**
     * Opens the manual screen as Add Money would, with only the amount extra.
     */
    private Activity openManualPayment() throws Exception {
        logIn(1);
        Intent intent = new Intent(app, ManualPaymentActivity.class).putExtra("amount", "50");
        return Robolectric.buildActivity(ManualPaymentActivity.class, intent).setup().get();
    }

    private void submitUtr(Activity payment, String utr) {
        ((EditText) payment.findViewById(R.id.etUtr)).setText(utr);
        payment.findViewById(R.id.btnSubmit).performClick();
    }

    @Test
    public void manualPaymentShowsSettingsCopiesUpiIdAndIsRefusedUnpaid() throws Exception {
        Activity payment = openManualPayment();
        TextView upiId = payment.findViewById(R.id.tvUpiId);
        // The UPI id and instructions come from the manual gateway settings, so waiting here
        // covers the settings request.
        waitFor(() -> upiId.getText().toString().equals("tournanetwork@upi"));
        assertTrue(((TextView) payment.findViewById(R.id.tvInstructions)).getText().toString().startsWith("Pay the amount"));
        // The QR image loads from a URL that the settings endpoint builds from the Host header and
        // the stored path, so it needs a second request.
        waitFor(() -> ((ImageView) payment.findViewById(R.id.ivQrCode)).getDrawable() != null);

        payment.findViewById(R.id.btnCopy).performClick();
        ClipboardManager clipboard = (ClipboardManager) app.getSystemService(Context.CLIPBOARD_SERVICE);
        assertEquals("tournanetwork@upi", clipboard.getPrimaryClip().getItemAt(0).getText().toString());

        // An empty UTR is refused on the spot, so the toast is checked at once without waiting.
        submitUtr(payment, "");
        assertEquals("Please enter Amount and UTR", ShadowToast.getTextOfLatestToast());
        // The backend here answers unpaid, so verify returns this refusal. Nothing is credited and
        // the screen stays open.
        submitUtr(payment, "412345678901");
        assertToast("No payment with this UTR number has been received yet");
        assertEquals(100, user(0).get("depoBalance").getAsLong());
        assertFalse(payment.isFinishing());
    }

    @Test
    public void manualPaymentClosesWhenDisabled() throws Exception {
        // A manual gateway status of "0" in the settings must make the screen close itself with a
        // toast.
        backend.data.getAsJsonObject("settings").getAsJsonObject("manual_gateway").addProperty("status", "0");
        Activity payment = openManualPayment();
        waitFor(payment::isFinishing);
        assertEquals("Manual Payment Disabled", ShadowToast.getTextOfLatestToast());
    }

    @Test
    public void paidManualPaymentCreditsDepositAndReturnsToAddMoney() throws Exception {
        // paid is set before the screen opens, so the first submitted UTR is accepted.
        useBackend(new PayingBackend());
        paid = true;
        Activity payment = openManualPayment();
        submitUtr(payment, "412345678901");
        waitForStartedActivity(Add_Money_Activity.class);
        assertTrue(payment.isFinishing());
        assertEquals("Payment Successful", ShadowToast.getTextOfLatestToast());
        // The backend's verify adds 50 to the balance of 100 and stores a Deposit transaction.
        assertEquals(150, user(0).get("depoBalance").getAsLong());
        assertNotNull(backend.data.getAsJsonArray("transactions").get(0));
    }
}
