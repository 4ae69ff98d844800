// Stand-in for the app's backend servers (translator, account, IM, report, and the pre-signed
// upload/download URLs), used by tests and the start command; not the real service.
// This file holds the in-memory state the endpoints read and change, plus the fixed product catalog.
package backend;

import com.google.gson.JsonObject;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.HashSet;
import java.util.LinkedHashMap;
import java.util.List;
import java.util.Map;
import java.util.Set;

/**
 * Holds everything in plain fields of one object, with fixed allowances and a fixed catalog, so
 * nothing survives once the object is dropped, unlike the real servers, which keep accounts.
 */
final class State {
    static final int NEW_USER_FREE_SECONDS = 30 * 60;
    static final int INVITE_REWARD_SECONDS = 30 * 60;
    static final int TOKEN_TIMEOUT_SECONDS = 30 * 24 * 3600;

    final Map<String, User> usersByEmail = new HashMap<>();
    final Map<String, User> usersByUid = new HashMap<>();
    final Map<String, User> usersByInviteCode = new HashMap<>();
    final Map<String, Token> tokens = new HashMap<>();
    final Map<String, User> guests = new HashMap<>();               // by the guest's own token
    final Set<String> oauthStates = new HashSet<>();
    final Map<String, Integer> rewardCodes = new HashMap<>();      // code -> minutes
    final Map<String, Segment> segments = new LinkedHashMap<>();   // by user_subtitle_segment_id
    final Map<String, byte[]> files = new HashMap<>();             // "segment/<id>", "feedback/<name>"
    final Set<String> signedFeedbackFiles = new HashSet<>();
    final Map<String, Checkout> checkouts = new HashMap<>();
    final List<JsonObject> reports = new ArrayList<>();
    final List<JsonObject> feedback = new ArrayList<>();
    final List<String[]> notices = new ArrayList<>();              // {lang, text}
    long seq;                                                      // creation order tiebreaker

    static final class User {
        final String uid, email, name, inviteCode;
        String password;               // as sent by the app (SHA-256 hex); null for Google-only accounts
        boolean emailVerified;
        final long createdAt = System.currentTimeMillis();
        int freeSeconds = NEW_USER_FREE_SECONDS, grantedSeconds = NEW_USER_FREE_SECONDS;
        long proUntil;                 // epoch ms; pro while in the future
        final Set<String> usedRewardCodes = new HashSet<>(), deductionIds = new HashSet<>();
        final List<Invite> invites = new ArrayList<>();

        User(String uid, String email, String name, String inviteCode) {
            this.uid = uid; this.email = email; this.name = name; this.inviteCode = inviteCode;
        }

        boolean pro() { return proUntil > System.currentTimeMillis(); }

        void grant(int seconds) { freeSeconds += seconds; grantedSeconds += seconds; }
    }

    static final class Invite {
        final User invitee; final long at = System.currentTimeMillis(); final int seconds; boolean read;
        Invite(User invitee, int seconds) { this.invitee = invitee; this.seconds = seconds; }
    }

    static final class Token {
        final String value, uid; long expiresAt;
        Token(String value, String uid, long expiresAt) { this.value = value; this.uid = uid; this.expiresAt = expiresAt; }
    }

    static final class Segment {
        final String id, subtitleId, uid, title, summary; final long generatedAt, seq;
        String status = "INIT";
        Segment(String id, String subtitleId, String uid, String title, String summary, long generatedAt, long seq) {
            this.id = id; this.subtitleId = subtitleId; this.uid = uid; this.title = title;
            this.summary = summary; this.generatedAt = generatedAt; this.seq = seq;
        }
    }

    static final class Checkout {
        final String id, uid, tokenThird; final Product product; final String currency;
        boolean paid, applied;
        Checkout(String id, String uid, String tokenThird, Product product, String currency) {
            this.id = id; this.uid = uid; this.tokenThird = tokenThird; this.product = product; this.currency = currency;
        }
    }

    /** prices: currency -> {price, original_price}. */
    record Product(String id, String name, String description, int months, int weight, Map<String, double[]> prices) {}

    static final List<Product> PRODUCTS = List.of(
            new Product("first_month_pro", "First Month Pro Translator", "New users: first month at half price", 1, 30,
                    prices(4.99, 9.99, 35, 68, 750, 1500, 150, 300)),
            new Product("pro_monthly", "Pro Monthly Translator", "Unlimited translation, billed monthly", 1, 20,
                    prices(9.99, 9.99, 68, 68, 1500, 1500, 300, 300)),
            new Product("pro_yearly", "Pro Yearly Translator", "Unlimited translation, billed yearly", 12, 10,
                    prices(79.99, 119.88, 548, 816, 12000, 18000, 2400, 3600)));

    private static Map<String, double[]> prices(double usd, double usdOrig, double cny, double cnyOrig,
                                                double jpy, double jpyOrig, double twd, double twdOrig) {
        Map<String, double[]> m = new LinkedHashMap<>();
        m.put("USD", new double[]{usd, usdOrig});
        m.put("CNY", new double[]{cny, cnyOrig});
        m.put("JPY", new double[]{jpy, jpyOrig});
        m.put("TWD", new double[]{twd, twdOrig});
        return m;
    }

    static Product product(String id) {
        for (Product p : PRODUCTS) if (p.id().equals(id)) return p;
        return null;
    }
}
