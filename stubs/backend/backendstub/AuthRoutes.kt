// Stand-in for the app's backend (onboarding and login): register, log in (email, Google, Facebook),
// claim an invited account, password reset, sports and coach types, create a coach practice, coach plans.
// The plan payment stays unpaid: only BackendStub.markCoachPaid (a test's own call) marks a coach paid.
package backendstub

val SPORTS = listOf("Athletics", "Badminton", "Basketball", "Boxing", "Cricket", "Cycling", "Football", "Golf", "Gymnastics",
    "Hockey", "Martial Arts", "Netball", "Padel", "Rowing", "Rugby", "Running", "Skiing", "Squash", "Swimming", "Tennis",
    "Triathlon", "Volleyball", "Yoga", "Other")
val COACH_TYPES = listOf("Personal Trainer", "Sports Coach", "Physiotherapist", "Nutritionist", "Academy", "Team")
val PLANS = listOf(
    obj("id" to 1, "tier" to "Standard", "price" to "9.99", "stripe_price_id" to "price_standard_month", "annual" to false, "currency" to "GBP"),
    obj("id" to 2, "tier" to "Pro", "price" to "19.99", "stripe_price_id" to "price_pro_month", "annual" to false, "currency" to "GBP"),
    obj("id" to 3, "tier" to "Standard", "price" to "99.00", "stripe_price_id" to "price_standard_year", "annual" to true, "currency" to "GBP"),
    obj("id" to 4, "tier" to "Pro", "price" to "199.00", "stripe_price_id" to "price_pro_year", "annual" to true, "currency" to "GBP"),
).onEach { p ->
    val gbp = p.s("price")!!.toDouble()
    p.set("additional_currencies", listOf(obj("price" to "%.2f".format(gbp * 1.27), "currency" to "USD"), obj("price" to "%.2f".format(gbp * 1.17), "currency" to "EUR")))
}

fun Req.login(u: J) = obj("data" to obj("token" to db.issueToken(u), "user" to db.user(u)))

/** Social sign-in: the account with that email (or provider id), or a new one when a role is given. */
fun Req.socialLogin(provider: String, providerId: String?, email: String?): Any {
    val u = email?.takeIf { it.isNotBlank() }?.let { db.userByEmail(it) }
        ?: providerId?.let { id -> db.users.values.firstOrNull { it.s("${provider}_id") == id } }
        ?: run {
            val role = b.s("role")?.takeIf { it.isNotBlank() } ?: fail(400, "Choose an account type to sign up")
            db.newUser(email.orEmpty(), null, role, b.s("first_name").orEmpty(), b.s("last_name").orEmpty())
        }
    if (providerId != null) u.set("${provider}_id", providerId)
    return login(u)
}

fun BackendStub.authRoutes() {
    route("POST", "token/", open = true) {
        val u = db.userByEmail(b.s("email")) ?: fail(401, "No active account found with the given credentials")
        if (u.s("password") == null || u.s("password") != b.s("password")) fail(401, "No active account found with the given credentials")
        obj("email" to u.s("email"), "access" to db.issueToken(u), "refresh" to db.issueToken(u))
    }
    route("POST", "token/refresh/", open = true) {
        val uid = db.tokens[b.s("refresh")] ?: fail(401, "Token is invalid or expired")
        obj("refresh" to b.s("refresh"), "access" to db.issueToken(db.get("users", uid)))
    }
    route("POST", "user/", open = true) {
        val email = b.s("email")?.takeIf { it.contains("@") } ?: fail(400, "Enter a valid email address")
        val password = b.s("password")?.takeIf { it.length >= 6 } ?: fail(400, "The password is too short")
        val existing = db.userByEmail(email)
        if (existing != null) fail(409, "A user with that email already exists")
        val u = db.newUser(email, password, b.s("role") ?: "Client", b.s("first_name").orEmpty(), b.s("last_name").orEmpty())
        u.set("dob", b.s("dob") ?: b.s("birth_date") ?: b.s("date_of_birth")).set("currency", b.s("currency") ?: "GBP")
            .set("email_opt_in", b.bo("email_opt_in") ?: b.bo("opt_in") ?: false)
        Res(201, db.user(u))
    }
    route("POST", "user/login", open = true) {
        val u = db.userByEmail(b.s("email")) ?: fail(400, "Unable to log in with the provided credentials")
        if (u.s("password") == null) fail(400, "This account hasn't been activated yet; claim it first")
        if (u.s("password") != b.s("password")) fail(400, "Unable to log in with the provided credentials")
        login(u)
    }
    route("POST", "user/login/google/", open = true) {
        if (b.s("token").isNullOrBlank()) fail(400, "Missing Google token")
        socialLogin("google", null, b.s("email"))
    }
    route("POST", "user/login/facebook/", open = true) {
        val id = b.s("facebook_id") ?: b.s("user_id") ?: b.s("id") ?: fail(400, "Missing Facebook id")
        if ((b.s("token") ?: b.s("access_token") ?: b.s("auth_token")).isNullOrBlank()) fail(400, "Missing Facebook token")
        socialLogin("facebook", id, b.s("email"))
    }
    route("POST", "user/claim", open = true) {
        val u = db.userByEmail(b.s("email")) ?: fail(404, "No account with that email")
        if (u.s("password") != null) fail(403, "This account is already activated")
        u.set("password", b.s("password")?.takeIf { it.length >= 6 } ?: fail(400, "The password is too short"))
        login(u)
    }
    // Reset by email (GET from a coach for a client, POST from the forgot-password screen), or confirm by a token sent earlier.
    val reset: Req.() -> Any? = {
        val key = ps("email")
        val u = db.userByEmail(key)
        when {
            u != null -> Res(200, obj("success" to true, "token" to db.add("password_resets", obj("user" to u.i("id"))).i("id")))
            key.contains("@") -> fail(404, "No account with that email")
            db.find("password_resets", key.toIntOrNull()) != null -> obj("success" to true)
            else -> fail(404, "Unknown reset token")
        }
    }
    route("GET", "user/request-reset-password/{email}", open = true, handler = reset)
    route("POST", "user/request-reset-password/{email}", open = true, handler = reset)

    route("GET", "coaches/discover/sports/", open = true) { page(SPORTS.mapIndexed { i, s -> obj("id" to i + 1, "name" to s) }) }
    route("GET", "coaches/discover/types/", open = true) { page(COACH_TYPES.map { obj("name" to it) }) }
    route("POST", "coaches/coach/") {
        if (!db.isCoach(user)) fail(403, "Only a coach can create a coaching practice")
        if (db.practiceOf(uid) != null) fail(409, "This coach already has a practice")
        val body = J().merge(b).set("logo", db.image(b.s("logo")))
        if (body.s("name").isNullOrBlank()) fail(400, "The practice name is required")
        Res(201, db.practice(db.newPractice(user, body)))
    }
    route("POST", "coaches/getstarted/") { user.set("started_at", now()); obj("success" to true) }
    route("POST", "coaches/cancel/") { deleteAccount(); obj("success" to true) }

    route("GET", "billing/plans", open = true) { page(PLANS) }
    // The subscription payment: a Stripe setup intent for the stand-in of Stripe, which answers unpaid.
    route("POST", "billing/coach/setup/") {
        val plan = PLANS.firstOrNull { it.i("id") == b.i("id") } ?: fail(404, "Unknown plan")
        val intent = db.add("stripe_intents", obj("user" to uid, "plan" to plan.i("id"), "currency" to (b.s("currency") ?: "GBP")))
        stripeKey(intent.i("id")!!)
    }
    val discount: Req.() -> Any? = {
        val code = b.s("code") ?: b.s("coupon") ?: fail(400, "Enter a coupon code")
        val coupon = db.where("coupons") { it.s("code").equals(code, true) }.firstOrNull() ?: fail(404, "This coupon is not valid")
        val plan = PLANS.firstOrNull { it.i("id") == b.i("plan") } ?: PLANS[1]
        val price = plan.d("price")!!
        val off = coupon.d("percent_off") ?: 0.0
        val newPrice = Math.round(price * (100 - off)) / 100.0
        obj("code" to code, "plan" to plan.i("id"), "price" to price, "percent_off" to off, "new_price" to newPrice, "is_free" to (newPrice <= 0.0))
    }
    route("POST", "billing/coach/discount/", handler = discount)
    route("POST", "billing/coach/update/") { if (uid in db.paidCoaches) obj("success" to true) else fail(402, "No active subscription") }
}

/** A test's own call that adds a plan coupon taking [percentOff] percent off (the app has no endpoint that makes one). */
fun BackendStub.seedCoupon(code: String, percentOff: Double) = synchronized(this) { store.add("coupons", obj("code" to code, "percent_off" to percentOff)) }

fun Req.stripeKey(ref: Int, booking: J? = null) = obj("customer" to "cus_stub_$uid", "ephemeralKey" to "ek_stub_$ref",
    "paymentIntent" to "pi_stub_${ref}_secret_stub", "publishableKey" to "pk_test_stub", "secret" to "seti_stub_${ref}_secret_stub",
    "account" to null, "booking" to booking)

/** Removes the signed-in user and everything that hangs off the account. */
fun Req.deleteAccount() {
    val id = uid
    db.tokens.values.removeIf { it == id }
    db.delWhere("links") { it.i("coach") == id || it.i("client") == id }
    db.delWhere("follows") { it.i("from") == id || it.i("to") == id }
    db.delWhere("friends") { it.i("from") == id || it.i("to") == id }
    user.i("practice")?.let { db.t("practices").remove(it) }
    db.del("users", id)
}
