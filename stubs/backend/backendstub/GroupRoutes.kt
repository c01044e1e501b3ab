// Stand-in for the app's backend (groups and teams): a coach's groups and their members, the groups a
// user belongs to, the team directory (players, coaches, leads), team invites and their answers, team roles.
// Teams themselves are made by a test's own call (BackendStub.seedTeam); the app has no endpoint for it.
package backendstub

fun Req.myGroup(id: Int): J = db.get("groups", id).also {
    if (it.i("creator") != uid && !(it.bo("team") == true && user.bo("is_team_lead") == true && it.i("team_id") == user.i("team"))) fail(403, "Not your group")
}
fun Req.myTeam(): Int = user.i("team") ?: fail(403, "Not in a team")
fun Req.teamLead(): Int = myTeam().also { if (user.bo("is_team_lead") != true) fail(403, "Only a team lead can do this") }
fun Req.teamMember(lead: Boolean = true): J = db.get("users", p("userId")).also {
    if (it.i("team") != (if (lead) teamLead() else myTeam())) fail(404, "Not in your team")
}

fun BackendStub.groupRoutes() {
    route("GET", "coaches/groups/") { page(db.where("groups") { it.i("creator") == uid && it.bo("team") != true }.mapNotNull { db.group(it) }) }
    route("GET", "coaches/client/groups/") {
        val team = qb("team")
        page(db.where("groups") { (uid in it.ints("members") || it.i("creator") == uid || (team && it.i("team_id") != null && it.i("team_id") == user.i("team"))) && (it.bo("team") == true) == team }
            .mapNotNull { db.group(it) })
    }
    route("POST", "coaches/groups/") {
        val name = b.s("name")?.takeIf { it.isNotBlank() } ?: fail(400, "A group needs a name")
        val team = b.bo("team") ?: false
        val members = b.ints("members").distinct().onEach { m ->
            val u = db.get("users", m)
            if (!db.isClientOf(uid, m) && !db.areFriends(uid, m) && !(team && u.i("team") != null && u.i("team") == user.i("team"))) fail(403, "User $m can't be added")
        }
        val g = db.add("groups", obj("name" to name, "creator" to uid, "members" to members, "team" to team, "team_id" to if (team) myTeam() else null))
        members.forEach { db.notify(it, "Group", "New group", "You were added to $name") }
        Res(201, db.group(g))
    }
    route("POST", "coaches/groups/add/") {
        val g = myGroup(b.i("group") ?: fail(400, "Choose a group"))
        val m = db.get("users", b.i("user")).i("id")!!
        if (m !in g.ints("members")) { g.set("members", g.ints("members") + m); db.notify(m, "Group", "New group", "You were added to ${g.s("name")}") }
        db.group(g)
    }
    route("POST", "coaches/groups/remove/") {
        val g = myGroup(b.i("group") ?: fail(400, "Choose a group"))
        g.set("members", g.ints("members") - (b.i("user") ?: fail(400, "Choose a member")))
        db.group(g)
    }
    route("POST", "coaches/groups/add/coach/") {
        val g = myGroup(b.i("group") ?: fail(400, "Choose a group"))
        val c = db.get("users", coachUid(b.i("coach"))).also { if (!db.isCoach(it)) fail(400, "Not a coach") }
        if (c.i("academy") == null || c.i("academy") != user.i("academy")) { if (c.i("team") == null || c.i("team") != user.i("team")) fail(403, "Not a coach of your academy or team") }
        if (c.i("id") !in g.ints("members")) g.set("members", g.ints("members") + c.i("id")!!)
        db.group(g)
    }
    route("PATCH", "coaches/groups/edit/{id}/") {
        val g = myGroup(p("id"))
        b.s("name")?.takeIf { it.isNotBlank() }?.let { g.set("name", it) }
        if (b.has("image")) g.set("image", db.image(b.s("image")))
        if (b.get("members") is com.google.gson.JsonArray) g.set("members", b.ints("members"))
        db.group(g)
    }

    route("GET", "coaches/teams/directory/") {
        val s = q("search")
        val list = db.teamMembers(myTeam()).filter { u ->
            (!qb("players") || u.s("role") == "Client") && (!qb("coaches") || u.s("role") == "Coach") && (!qb("leads") || u.bo("is_team_lead") == true) &&
                (s == null || db.user(u)!!.s("full_name")!!.contains(s, true))
        }
        page(list.mapNotNull { db.user(it) })
    }
    route("POST", "coaches/teams/invite/") {
        val team = teamLead()
        val u = invitee(if (b.bo("is_coach") == true) "Coach" else "Client")
        if (u.i("team") == team) fail(409, "Already in your team")
        val inv = db.add("team_invites", obj("team" to team, "user" to u.i("id"), "as_coach" to (b.bo("is_coach") ?: false), "by" to uid))
        db.notify(u.i("id"), "TeamRequest", "Team invite", "You were invited to ${db.find("teams", team)?.s("name")}", uid, "team_invite" to inv.i("id"))
        Res(201, obj("id" to inv.i("id"), "team" to db.team(db.find("teams", team)), "created_at" to inv.s("created_at")))
    }
    route("POST", "coaches/teams/accept/{id}/") {
        val inv = db.get("team_invites", p("id")).also { if (it.i("user") != uid) fail(404, "Not found") }
        user.set("team", inv.i("team")).set("is_team_lead", false)
        if (inv.bo("as_coach") == true) user.set("role", "Coach")
        db.del("team_invites", inv.i("id"))
        db.notify(inv.i("by"), "TeamInviteAccepted", "Invite accepted", "${db.user(user)!!.s("full_name")} joined your team")
        obj("success" to true, "team" to db.team(db.find("teams", inv.i("team"))))
    }
    route("DELETE", "coaches/teams/reject/{id}/") {
        val inv = db.get("team_invites", p("id")).also { if (it.i("user") != uid) fail(404, "Not found") }
        db.del("team_invites", inv.i("id")); obj("success" to true)
    }
    route("DELETE", "coaches/teams/remove/{userId}/") {
        val m = teamMember()
        if (m.i("id") == uid) fail(400, "You can't remove yourself")
        m.set("team", null).set("is_team_lead", false); obj("success" to true)
    }
    route("POST", "coaches/teams/coaches/transform/{userId}/") { teamMember().set("role", "Coach"); obj("success" to true) }
    route("POST", "coaches/teams/leads/{userId}/") { teamMember().set("is_team_lead", true); obj("success" to true) }
    route("DELETE", "coaches/teams/leads/{userId}/") {
        val m = teamMember()
        if (db.teamMembers(m.i("team")).count { it.bo("is_team_lead") == true } <= 1) fail(400, "A team needs at least one lead")
        m.set("is_team_lead", false); obj("success" to true)
    }
    // A one-time link that opens a page of the web app already signed in.
    route("GET", "common/auth-link/") {
        val link = q("link") ?: fail(400, "Which page?")
        val token = db.issueToken(user)
        obj("success" to true, "url" to "${rootUrl}auth/$token?next=$link", "link" to link)
    }
}
