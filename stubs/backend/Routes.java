// Stand-in for the app's backend servers (translator, account, IM, report, and the pre-signed
// upload/download URLs), used by tests and the start command; not the real service.
// This file: the endpoints. Field names follow the app's Kotlin entity classes
// (com.evrevia.ai.felotranslator.model.entities.*); the app only looks at the HTTP status
// (Retrofit isSuccessful), so every failure is a 4xx with the envelope from BackendStandIn.fail.
package backend;

import backend.BackendStandIn.Req;
import backend.BackendStandIn.Resp;
import backend.State.Segment;
import backend.State.User;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.security.MessageDigest;
import java.security.SecureRandom;
import java.time.Instant;
import java.time.ZoneOffset;
import java.time.format.DateTimeFormatter;
import java.util.ArrayList;
import java.util.Base64;
import java.util.Comparator;
import java.util.HexFormat;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.UUID;

import static backend.BackendStandIn.fail;
import static backend.BackendStandIn.m;
import static backend.BackendStandIn.ok;

/**
 * Answers every request from the in-memory State alone, so accounts, tokens, segments, files and
 * checkouts last only as long as that object, unlike the real servers, which keep accounts between
 * runs.
 */
final class Routes {
    /** Plan.serverTime format, e.g. 2024-05-01T08:30:00+0000. */
    static final DateTimeFormatter NOW_FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ssZ").withZone(ZoneOffset.UTC);
    /** active/expire/first-login times: UTC without zone, as FetchPlanJob parses expire_time. */
    static final DateTimeFormatter UTC_FMT = DateTimeFormatter.ofPattern("yyyy-MM-dd'T'HH:mm:ss").withZone(ZoneOffset.UTC);
    private static final SecureRandom RANDOM = new SecureRandom();

    /** Reachable without a token; everything else needs one (else 401): a guest's, or one issued here and still valid. */
    private static final Set<String> PUBLIC = Set.of(
            "POST api/user/sign.up", "POST api/user/sign.in", "POST api/user/sign.out", "GET api/user/email",
            "GET api/oauth.app.authorize", "GET api/oauth.app.login", "GET public/ext/app.version.check",
            "GET api/product/list", "GET api/checkout/config", "POST api/data/report");

    private Routes() {}

    static Resp route(State st, Req r) {
        String key = r.method() + " " + r.path();
        if (r.path().startsWith("files/")) return files(st, r);
        final User u = PUBLIC.contains(key) ? null : userForToken(st, r.token());
        if (u == null && !PUBLIC.contains(key)) return fail(401, "UNAUTHORIZED", "Not signed in or token expired");
        switch (key) {
            case "POST api/user/sign.up": return signUp(st, r);
            case "POST api/user/sign.in": return signIn(st, r);
            case "POST api/user/sign.out": {
                State.Token t = st.tokens.get(r.token());
                if (t != null) t.expiresAt = 0;   // kept: a signed-out token gets 401, not a guest's answers
                return ok(true);
            }
            case "GET api/user/email": {
                boolean exists = st.usersByEmail.containsKey(r.q("email").trim().toLowerCase());
                return exists ? ok(true) : BackendStandIn.json(404, m("code", "USER_NOT_FOUND", "data", false, "message", "No account with that email", "status", 404));
            }
            case "GET api/oauth.app.authorize": return authorize(st, r);
            case "GET api/oauth.app.login": return oauthLogin(st, r);
            case "GET api/plan/current": return plan(u);
            case "POST api/deduction/create": return deduct(u, r);
            case "GET api/activity/info":
                return okNoMessage(m("activityId", "new-user-gift", "durations", State.NEW_USER_FREE_SECONDS * 1.0, "status", "ACTIVE"));
            case "GET api/translation/json": return translate(r);
            case "GET api/translation/thirdToken":
                if (!r.q("token_channel").equals("MS")) return fail(400, "UNKNOWN_CHANNEL", "Unknown token_channel");
                // The token is random hex made here rather than one issued by Microsoft, so it
                // works only with a client that does not pass it on to Microsoft's translator
                // service.
                return ok(m("token", "stand-in-ms-" + randomHex(24)));
            case "GET api/ops/inf/notice/list": return notices(st, r);
            case "POST api/user/subtitle/segment": return createSegment(st, u, r);
            case "GET api/user/subtitle/segment": return page(segmentsOf(st, u, true), r, s -> segmentJson(s, r.base()));
            case "GET api/user/invitation": return invitation(u);
            case "GET api/user/invitation/code": return ok(m("code", u.inviteCode, "domain", r.base().substring(0, r.base().length() - 1)));
            case "GET api/user/invitation/page": {
                List<State.Invite> list = new ArrayList<>(u.invites);
                java.util.Collections.reverse(list);   // newest first
                return page(list, r, i -> m("gmt_first_login", UTC_FMT.format(Instant.ofEpochMilli(i.at)), "invitee_id", i.invitee.uid,
                        "invitee_name", i.invitee.name, "inviter_id", u.uid, "durations", i.seconds));
            }
            case "PUT api/user/invitation/read": for (State.Invite i : u.invites) i.read = true; return ok(true);
            case "POST api/user/feedback/uploadImageSign": return signFeedbackUpload(st, r);
            case "POST api/user/feedback/create": return createFeedback(st, u, r);
            case "GET api/product/list": return products(r);
            // Every caller gets the same placeholder key here, so it cannot be used with a real
            // payment provider.
            case "GET api/checkout/config": return ok(m("public_key", "pk_test_stand_in_placeholder"));
            case "POST api/checkout/create2": return createCheckout(st, u, r);
            case "GET public/ext/app.version.check": return versionCheck(r);
            case "POST api/data/report": {
                JsonObject body = body(r);
                if (body == null) return fail(400, "BAD_REQUEST", "Body must be a JSON object");
                st.reports.add(body);
                return ok(true);
            }
            default: break;
        }
        if (r.path().startsWith("api/reward/") && r.method().equals("DELETE")) return redeem(st, u, r.path().substring(11));
        if (r.path().startsWith("api/checkout/") && r.method().equals("PUT")) return verifyCheckout(st, u, r.path().substring(13), r);
        if (r.path().startsWith("api/user/subtitle/segment/")) return segmentById(st, u, r, r.path().substring(26));
        return fail(404, "NOT_FOUND", "No such endpoint: " + key);
    }

    // ---- accounts ---------------------------------------------------------------------------

    /** The token's user; a token never issued here is a guest's (the app makes one while nobody is signed in). */
    static User userForToken(State st, String token) {
        State.Token t = st.tokens.get(token);
        if (t == null) return token.isEmpty() ? null : st.guests.computeIfAbsent(token, k -> guest());
        return t.expiresAt <= System.currentTimeMillis() ? null : st.usersByUid.get(t.uid);
    }

    /** A user who has not signed in: no email, no invitation code, no free seconds. */
    private static User guest() {
        User g = new User("guest-" + randomHex(16), null, "", "");
        g.freeSeconds = g.grantedSeconds = 0;
        return g;
    }

    private static Resp signUp(State st, Req r) {
        JsonObject b = body(r);
        if (b == null) return fail(400, "BAD_REQUEST", "Body must be a JSON object");
        String email = str(b, "email").trim().toLowerCase(), password = str(b, "password");
        if (!looksLikeEmail(email)) return fail(400, "INVALID_EMAIL", "Invalid email address");
        if (password.isEmpty()) return fail(400, "INVALID_PASSWORD", "Password is required");
        if (st.usersByEmail.containsKey(email)) return fail(409, "EMAIL_EXISTS", "An account with this email already exists");
        String name = str(b, "name").isBlank() ? email : str(b, "name").trim();
        User u = newUser(st, email, name, str(b, "invitation_code"));
        u.password = password;
        return ok(m("uid", u.uid));
    }

    private static Resp signIn(State st, Req r) {
        JsonObject b = body(r);
        if (b == null) return fail(400, "BAD_REQUEST", "Body must be a JSON object");
        User u = st.usersByEmail.get(str(b, "email").trim().toLowerCase());
        // 400, not 401: a 401 would make the app's TokenAuthenticator start its re-login job.
        if (u == null || u.password == null || !u.password.equals(str(b, "password")))
            return fail(400, "INVALID_CREDENTIALS", "Incorrect email or password");
        return ok(m("token", issueToken(st, u), "user", m("email", u.email, "email_verified", u.emailVerified,
                "name", u.name, "picture", "", "uid", u.uid)));
    }

    private static Resp authorize(State st, Req r) {
        String state = randomHex(16);
        st.oauthStates.add(state);
        String provider = r.q("source").isEmpty() ? "GOOGLE" : r.q("source");
        return ok(m("client_id", "stand-in-client", "location", r.base() + "api/oauth.app.login?state=" + state,
                "oauth_app_id", r.q("appId"), "provider", provider, "state", state));
    }

    /** Google sign-in stand-in: the id token (idToken, else code) names the account. */
    private static Resp oauthLogin(State st, Req r) {
        if (!st.oauthStates.remove(r.q("state"))) return fail(400, "INVALID_STATE", "Unknown or already used state");
        String idToken = r.q("idToken").isEmpty() ? r.q("code") : r.q("idToken");
        if (idToken.isBlank()) return fail(400, "INVALID_TOKEN", "Missing id token");
        // The id token is never checked with Google here: a bare email, or the email claim read
        // from the payload of a three-part token, names the account directly.
        String email = emailFromIdToken(idToken.trim());
        User u = st.usersByEmail.get(email);
        boolean isNew = u == null;
        if (isNew) u = newUser(st, email, email.substring(0, email.indexOf('@')), r.q("invitationCode"));
        u.emailVerified = true;
        return ok(m("token", issueToken(st, u), "user", m("email", u.email, "email_verified", true, "is_new", isNew,
                "name", u.name, "picture", "", "redirect_uri", r.q("redirectUri"), "uid", u.uid)));
    }

    /** An email as token text, else a JWT's "email" claim, else an address derived from the token. */
    static String emailFromIdToken(String token) {
        if (looksLikeEmail(token)) return token.toLowerCase();
        String[] parts = token.split("\\.", -1);
        if (parts.length == 3) {
            try {
                JsonElement claims = JsonParser.parseString(new String(Base64.getUrlDecoder().decode(parts[1]), StandardCharsets.UTF_8));
                String e = claims.isJsonObject() ? str(claims.getAsJsonObject(), "email") : "";
                if (looksLikeEmail(e)) return e.toLowerCase();
            } catch (RuntimeException ignored) {
                // not a decodable JWT: fall through
            }
        }
        return "google-" + sha256Hex(token).substring(0, 16) + "@google.stand-in.invalid";
    }

    private static User newUser(State st, String email, String name, String invitationCode) {
        String code;
        do code = randomHex(3).toUpperCase(); while (st.usersByInviteCode.containsKey(code));
        User u = new User(UUID.randomUUID().toString().replace("-", ""), email, name, code);
        st.usersByEmail.put(email, u);
        st.usersByUid.put(u.uid, u);
        st.usersByInviteCode.put(code, u);
        User inviter = st.usersByInviteCode.get(invitationCode == null ? "" : invitationCode.trim().toUpperCase());
        if (inviter != null && inviter != u) {   // unknown codes are ignored, sign-up still succeeds
            inviter.invites.add(new State.Invite(u, State.INVITE_REWARD_SECONDS));
            inviter.grant(State.INVITE_REWARD_SECONDS);
        }
        return u;
    }

    private static Map<String, Object> issueToken(State st, User u) {
        String value = UUID.randomUUID() + "-" + randomHex(8);
        st.tokens.put(value, new State.Token(value, u.uid, System.currentTimeMillis() + State.TOKEN_TIMEOUT_SECONDS * 1000L));
        return m("token_name", "Authorization", "token_timeout", State.TOKEN_TIMEOUT_SECONDS, "token_value", value);
    }

    // ---- plan, usage, rewards ---------------------------------------------------------------

    private static Resp plan(User u) {
        long now = System.currentTimeMillis();
        Map<String, Object> free = m("balance", u.freeSeconds, "deduction_type", "DURATIONS", "freeze", 0,
                "product_item_type", "TRANSLATOR_BENEFIT_FREE", "total", u.grantedSeconds, "total_limit", "",
                "user_id", u.uid, "user_product_total_id", u.uid + "-free");
        // expire_time is never null: for a free user it is the account creation time (already past).
        long expire = u.proUntil > 0 ? u.proUntil : u.createdAt;
        return ok(m("active_time", UTC_FMT.format(Instant.ofEpochMilli(u.createdAt)), "expire_time", UTC_FMT.format(Instant.ofEpochMilli(expire)),
                "first_gift_trail_pro", false, "now", NOW_FMT.format(Instant.ofEpochMilli(now)), "pro", u.pro(),
                "user_product_total", List.of(free)));
    }

    private static Resp deduct(User u, Req r) {
        JsonObject b = body(r);
        if (b == null || !b.has("seconds")) return fail(400, "BAD_REQUEST", "seconds is required");
        int seconds;
        try { seconds = b.get("seconds").getAsInt(); } catch (RuntimeException e) { return fail(400, "BAD_REQUEST", "seconds must be an integer"); }
        if (seconds < 0) return fail(400, "BAD_REQUEST", "seconds must not be negative");
        String id = str(b, "deduction_id");
        // The same deduction_id is applied once (a retried upload is not charged twice).
        if (id.isEmpty() || u.deductionIds.add(id)) u.freeSeconds = Math.max(0, u.freeSeconds - seconds);
        return ok(m("balance", u.freeSeconds));
    }

    private static Resp redeem(State st, User u, String code) {
        Integer minutes = st.rewardCodes.get(code);
        if (minutes == null) return fail(400, "INVALID_REWARD_CODE", "Invalid reward code");
        if (!u.usedRewardCodes.add(code)) return fail(409, "REWARD_CODE_USED", "Reward code already used");
        u.grant(minutes * 60);
        // durations in seconds: the app shows (durations + 59) / 60 minutes.
        return ok(m("durations", minutes * 60));
    }

    // ---- translation, notices -----------------------------------------------------------------

    private static Resp translate(Req r) {
        String text = r.q("original_text"), target = r.q("target_lang");
        if (text.isEmpty() || target.isEmpty()) return fail(400, "BAD_REQUEST", "original_text and target_lang are required");
        // No machine translation is available here: the "translation" is computed from the
        // request only, as "[<target_lang>] <original_text>".
        return okNoMessage(m("result_text", "[" + target + "] " + text));
    }

    private static Resp notices(State st, Req r) {
        List<Object> list = new ArrayList<>();
        int id = 0;
        for (String[] n : st.notices) {
            id++;
            if (!n[0].equals(r.q("lang"))) continue;
            list.add(m("com_list", List.of(), "id", id, "lang", n[0], "notice_text", n[1], "notice_text_id", id,
                    "position_code", "HOME", "position_name", "Home", "position_sub_code", "TOP", "position_sub_name", "Top"));
        }
        return ok(list);
    }

    // ---- segments and files -------------------------------------------------------------------

    private static Resp createSegment(State st, User u, Req r) {
        JsonObject b = body(r);
        if (b == null) return fail(400, "BAD_REQUEST", "Body must be a JSON object");
        long generated;
        try { generated = b.has("gmt_generate") ? b.get("gmt_generate").getAsLong() : System.currentTimeMillis(); }
        catch (RuntimeException e) { return fail(400, "BAD_REQUEST", "gmt_generate must be epoch milliseconds"); }
        Segment s = new Segment(UUID.randomUUID().toString(), UUID.randomUUID().toString(), u.uid,
                str(b, "title"), str(b, "summary"), generated, ++st.seq);
        st.segments.put(s.id, s);
        return ok(m("channel", "STAND_IN", "upload_url", fileUrl(r.base(), s), "user_subtitle_segment_id", s.id));
    }

    /** GET / PUT (confirm) / DELETE api/user/subtitle/segment/{id}; id = user_subtitle_segment_id or subtitle_segment_id. */
    private static Resp segmentById(State st, User u, Req r, String id) {
        Segment s = st.segments.get(id);
        if (s == null) for (Segment x : st.segments.values()) if (x.subtitleId.equals(id)) s = x;
        if (s == null || !s.uid.equals(u.uid)) return fail(404, "SEGMENT_NOT_FOUND", "No such segment");
        switch (r.method()) {
            case "GET": return ok(segmentJson(s, r.base()));
            case "PUT":
                if (!st.files.containsKey("segment/" + s.id)) return fail(400, "NOT_UPLOADED", "Nothing was uploaded to the segment's upload_url");
                s.status = "COMPLETED";
                return ok(true);
            case "DELETE":
                st.segments.remove(s.id);
                st.files.remove("segment/" + s.id);
                return ok(true);
            default: return fail(405, "METHOD_NOT_ALLOWED", "Method not allowed");
        }
    }

    /** The user's segments, newest first (by gmt_generate, then creation order); optionally only confirmed ones. */
    static List<Segment> segmentsOf(State st, User u, boolean confirmedOnly) {
        List<Segment> out = new ArrayList<>();
        for (Segment s : st.segments.values())
            if (s.uid.equals(u.uid) && (!confirmedOnly || s.status.equals("COMPLETED"))) out.add(s);
        out.sort(Comparator.comparingLong((Segment s) -> s.generatedAt).thenComparingLong(s -> s.seq).reversed());
        return out;
    }

    static Map<String, Object> segmentJson(Segment s, String base) {
        return m("channel", "STAND_IN", "gmt_generate", NOW_FMT.format(Instant.ofEpochMilli(s.generatedAt)),
                "path", fileUrl(base, s), "status", s.status,
                "subtitle_segment_id", s.subtitleId, "summary", s.summary, "title", s.title, "uid", s.uid,
                "user_subtitle_segment_id", s.id);
    }

    /** The pre-signed upload URL and the download URL are the same: PUT stores, GET returns the bytes. */
    private static String fileUrl(String base, Segment s) { return base + "files/segment/" + s.id; }

    /** files/segment/{id} and files/feedback/{name}: no token needed (the unguessable URL is the permission). */
    private static Resp files(State st, Req r) {
        String key = r.path().substring(6);
        boolean known = key.startsWith("segment/") ? st.segments.containsKey(key.substring(8))
                : key.startsWith("feedback/") && st.signedFeedbackFiles.contains(key.substring(9));
        if (!known) return fail(404, "NOT_FOUND", "No such file");
        if (r.method().equals("PUT")) {
            st.files.put(key, r.body());
            return new Resp(200, new byte[0], "text/plain");
        }
        if (r.method().equals("GET")) {
            byte[] data = st.files.get(key);
            if (data == null) return fail(404, "NOT_FOUND", "Nothing uploaded yet");
            return new Resp(200, data, key.startsWith("segment/") ? "application/json" : "application/octet-stream");
        }
        return fail(405, "METHOD_NOT_ALLOWED", "Method not allowed");
    }

    // ---- invitations, feedback --------------------------------------------------------------

    /** {@code durations} is what one invite brings; {@code total} counts the invites so far. */
    private static Resp invitation(User u) {
        int unread = 0;
        for (State.Invite i : u.invites) if (!i.read) unread++;
        return ok(m("activity_id", "invite", "durations", State.INVITE_REWARD_SECONDS, "status", "ACTIVE", "total", u.invites.size(), "unread_count", unread));
    }

    private static Resp signFeedbackUpload(State st, Req r) {
        JsonObject b = body(r);
        String suffix = b == null ? "" : str(b, "suffix").trim().toLowerCase();
        if (suffix.startsWith(".")) suffix = suffix.substring(1);
        if (!suffix.matches("[a-z0-9]{1,10}")) return fail(400, "INVALID_SUFFIX", "suffix must be a file extension like png");
        String name = UUID.randomUUID() + "." + suffix;
        st.signedFeedbackFiles.add(name);
        return ok(m("url", r.base() + "files/feedback/" + name));
    }

    private static Resp createFeedback(State st, User u, Req r) {
        JsonObject b = body(r);
        if (b == null) return fail(400, "BAD_REQUEST", "Body must be a JSON object");
        if (str(b, "content").isBlank()) return fail(400, "BAD_REQUEST", "content is required");
        b.addProperty("uid", u.uid);
        st.feedback.add(b);
        return ok(true);
    }

    // ---- products, checkout, version --------------------------------------------------------

    private static Resp products(Req r) {
        List<Object> items = new ArrayList<>(), products = new ArrayList<>(), prices = new ArrayList<>();
        for (State.Product p : State.PRODUCTS) {
            items.add(m("deduction_type", "DURATIONS", "description", "Unlimited translation time", "item_id", p.id() + "-item",
                    "name", "Translator Pro", "product_id", p.id(), "product_item_type", "TRANSLATOR_BENEFIT", "total", -1, "total_limit", "UNLIMITED"));
            products.add(m("app_id", "translator", "description", p.description(), "expiry_unit", "MONTH", "expiry_value", p.months(),
                    "level", "PRO", "name", p.name(), "product_id", p.id(), "product_id_third", "prod_stand_in_" + p.id(),
                    "product_type", "SUBSCRIPTION", "weight", p.weight()));
            for (Map.Entry<String, double[]> e : p.prices().entrySet()) {
                String cur = e.getKey();
                double price = e.getValue()[0];
                prices.add(m("bill_period", p.months() == 12 ? "YEAR" : "MONTH", "currency", cur,
                        "monthly_price", Math.round(price / p.months() * 100) / 100.0, "original_price", e.getValue()[1], "price", price,
                        "price_id", p.id() + "-" + cur.toLowerCase(), "price_id_third", "price_stand_in_" + p.id() + "_" + cur.toLowerCase(),
                        "price_type", "RECURRING", "product_id", p.id()));
            }
        }
        return ok(m("product_item_list", items, "product_list", products, "product_price_list", prices));
    }

    private static Resp createCheckout(State st, User u, Req r) {
        JsonObject b = body(r);
        if (b == null) return fail(400, "BAD_REQUEST", "Body must be a JSON object");
        State.Product p = State.product(str(b, "product_id"));
        if (p == null) return fail(400, "UNKNOWN_PRODUCT", "Unknown product_id");
        String currency = str(b, "currency").toUpperCase();
        if (!p.prices().containsKey(currency)) return fail(400, "UNSUPPORTED_CURRENCY", "No price in " + currency);
        String id = UUID.randomUUID().toString();
        State.Checkout c = new State.Checkout(id, u.uid, "pi_stand_in_" + randomHex(8) + "_secret_" + randomHex(8), p, currency);
        st.checkouts.put(id, c);
        return ok(m("checkout_id", id, "token_third", c.tokenThird));
    }

    /** No payment can be made here: 402 unless a test called BackendStandIn.markCheckoutPaid. */
    private static Resp verifyCheckout(State st, User u, String id, Req r) {
        State.Checkout c = st.checkouts.get(id);
        if (c == null || !c.uid.equals(u.uid)) return fail(404, "CHECKOUT_NOT_FOUND", "No such checkout");
        JsonObject b = body(r);
        if (b == null || !str(b, "receipt").equals(c.tokenThird)) return fail(400, "INVALID_RECEIPT", "receipt does not match this checkout");
        if (!c.paid) return fail(402, "UNPAID", "Checkout is not paid");
        if (!c.applied) {
            c.applied = true;
            Instant from = Instant.ofEpochMilli(Math.max(System.currentTimeMillis(), u.proUntil));
            u.proUntil = from.atZone(ZoneOffset.UTC).plusMonths(c.product.months()).toInstant().toEpochMilli();
        }
        return ok(m("checkout_id", c.id, "paid", true, "product_id", c.product.id(),
                "expire_time", UTC_FMT.format(Instant.ofEpochMilli(u.proUntil))));
    }

    private static Resp versionCheck(Req r) {
        int current;
        try { current = Integer.parseInt(r.q("app_version_id").trim()); }
        catch (NumberFormatException e) {
            return BackendStandIn.json(400, m("data", null, "status", m("err_code", "BAD_REQUEST", "err_metadata",
                    m("messages", List.of("app_version_id must be an integer")), "error_code", null, "ok", false)));
        }
        Integer latest = BackendStandIn.latestVersionId;
        boolean hasNew = latest != null && latest > current;
        Map<String, Object> data = m("app_version_id", hasNew ? latest : null, "description", hasNew ? "A new version is available" : null,
                "download_url", null, "environment", "stand-in", "force", hasNew && BackendStandIn.latestForce, "has_new", hasNew,
                "notice", null, "version_alias", hasNew ? BackendStandIn.latestVersionName : null,
                "version_name", hasNew ? BackendStandIn.latestVersionName : null);
        return BackendStandIn.json(200, m("data", data, "status", m("err_code", null, "err_metadata", null, "error_code", null, "ok", true)));
    }

    // ---- helpers ----------------------------------------------------------------------------

    /** Generic page: current is 1-based; 0 or less means page 1 (the segment list starts at 0). */
    private static <T> Resp page(List<T> all, Req r, java.util.function.Function<T, Object> toJson) {
        int current = Math.max(1, intOr(r.q("current"), 1)), size = Math.min(100, Math.max(1, intOr(r.q("size"), 10)));
        int total = all.size(), pages = (total + size - 1) / size, from = Math.min(total, (current - 1) * size);
        List<Object> records = new ArrayList<>();
        for (T t : all.subList(from, Math.min(total, from + size))) records.add(toJson.apply(t));
        return ok(m("current", current, "has_next", current < pages, "pages", pages, "records", records, "size", size, "total", total));
    }

    /** For ActivityInfoResponse and TranslationResponseData, which have no message property. */
    private static Resp okNoMessage(Object data) { return BackendStandIn.json(200, m("code", "OK", "data", data, "status", 200)); }

    private static int intOr(String s, int dflt) {
        try { return Integer.parseInt(s.trim()); } catch (NumberFormatException e) { return dflt; }
    }

    /** The request body as a JSON object, or null if it is not one. */
    private static JsonObject body(Req r) {
        try {
            JsonElement e = JsonParser.parseString(new String(r.body(), StandardCharsets.UTF_8));
            return e.isJsonObject() ? e.getAsJsonObject() : null;
        } catch (RuntimeException e) {
            return null;
        }
    }

    private static String str(JsonObject o, String key) {
        JsonElement e = o.get(key);
        return e == null || e.isJsonNull() ? "" : e.isJsonPrimitive() ? e.getAsString() : e.toString();
    }

    private static boolean looksLikeEmail(String s) { return s.matches("[^@\\s]+@[^@\\s]+\\.[^@\\s]+"); }

    private static String randomHex(int bytes) {
        byte[] b = new byte[bytes];
        RANDOM.nextBytes(b);
        return HexFormat.of().formatHex(b);
    }

    private static String sha256Hex(String s) {
        try { return HexFormat.of().formatHex(MessageDigest.getInstance("SHA-256").digest(s.getBytes(StandardCharsets.UTF_8))); }
        catch (java.security.NoSuchAlgorithmException e) { throw new IllegalStateException(e); }
    }
}
