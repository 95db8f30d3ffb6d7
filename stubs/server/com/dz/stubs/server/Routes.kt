// Stand-in for the school's API server and the referral CRM server: the endpoints of IApiService, on in-memory state (test sources).
package com.dz.stubs.server

import com.dz.stubs.server.StubServer.Companion.iso
import com.dz.stubs.server.StubServer.Companion.parseIso
import com.google.gson.JsonArray
import com.google.gson.JsonElement
import com.google.gson.JsonObject
import com.google.gson.JsonParser
import com.google.gson.JsonPrimitive
import java.text.ParseException
import java.text.SimpleDateFormat
import java.time.LocalDate
import java.time.Month
import java.time.format.TextStyle
import java.util.Locale
import java.util.UUID

private fun StubServer.all(key: String) = db.list(key)
private fun now() = iso(System.currentTimeMillis())
private fun obj(vararg pairs: Pair<String, Any?>) = linkedMapOf(*pairs)
private fun JsonObject.e(key: String): JsonElement = get(key) ?: JsonPrimitive("")
/** A new object with this item's space-separated [keys] ("" where absent) and [more]. */
private fun JsonObject.pick(keys: String, vararg more: Pair<String, Any?>) = JsonObject().also { o -> keys.split(" ").forEach { o.add(it, e(it)) } }.put(*more)
private fun JsonObject.put(vararg pairs: Pair<String, Any?>) = apply { pairs.forEach { (k, v) -> add(k, gson.toJsonTree(v)) } }
private fun JsonObject.arr(key: String): JsonArray = getAsJsonArray(key)
private fun csv(s: String) = s.split(",").filter { it.isNotBlank() }
private fun Req.match(key: String, item: JsonObject, itemKey: String = key) = p(key) == "" || item.s(itemKey) == p(key)

private fun StubServer.teacher(id: String) = all("teachers").firstOrNull { it.s("id") == id }
private fun StubServer.student(code: String) = all("students").firstOrNull { it.s("studentCode") == code }
private fun StubServer.klass(id: String) = all("classes").firstOrNull { it.s("id") == id }
private fun StubServer.myClasses(uid: String) = all("classes").filter { uid in it.strings("teachers") }
private fun StubServer.isPrimary(uid: String, classId: String) =
    if (classId == "" || classId == "0") all("classes").any { it.s("primary") == uid } else klass(classId)?.s("primary") == uid
private fun StubServer.person(id: String) = teacher(id) ?: all("students").flatMap { it.list("relatives") }.firstOrNull { it.s("idParent") == id }
private fun StubServer.behavior(groupId: String, id: String) = all("behaviors").firstOrNull { it.s("behaviorGroupId") == groupId }
    ?.let { g -> g to (g.list("behaviors").firstOrNull { it.s("behaviorId") == id } ?: throw ApiError("Hành vi không tồn tại")) }
    ?: throw ApiError("Nhóm hành vi không tồn tại")

/** News, events and albums: class items only for my classes; read flags per teacher. */
private fun StubServer.visible(item: JsonObject, uid: String) = item.s("classId").let { it == "" || myClasses(uid).any { c -> c.s("id") == it } }
private fun isRead(item: JsonObject, uid: String) = uid in item.strings("readBy")
private fun markRead(item: JsonObject, uid: String) {
    if (!isRead(item, uid)) (item.getAsJsonArray("readBy") ?: JsonArray().also { item.add("readBy", it) }).add(uid)
}
private fun StubServer.feed(key: String, r: Req, uid: String) =
    r.page(all(key).filter { it.get("type").asInt == r.i("type") && visible(it, uid) }.sortedByDescending { it.s("createAt") })

/** Contact threads: my box (0 received, 1 assigned, 2 sent); unread = others' messages past my read mark. */
private fun box(thread: JsonObject, uid: String) = thread.getAsJsonObject("box").get(uid)?.asInt
private fun StubServer.thread(id: String, uid: String) = all("threads").firstOrNull { it.s("id") == id && box(it, uid) != null }
    ?: throw ApiError("Không tìm thấy hội thoại")
private fun unread(thread: JsonObject, uid: String) =
    thread.list("messages").drop(thread.getAsJsonObject("readUpTo").get(uid)?.asInt ?: 0).count { it.s("from") != uid }
private fun readAll(thread: JsonObject, uid: String) = thread.getAsJsonObject("readUpTo").addProperty(uid, thread.list("messages").size)
private fun StubServer.message(uid: String, r: Req, type: String = r.p("type"), content: String = r.p("content"), file: List<String> = csv(r.p("file"))) =
    gson.toJsonTree(obj("id" to nextId("M"), "from" to uid, "content" to content, "createAt" to now(), "type" to type, "file" to file))

/** Times the app sends, read in the offset of its Timezone header. */
private fun appTime(value: String, pattern: String, r: Req): Long? = if (value.isBlank()) null else try {
    SimpleDateFormat(pattern).apply { timeZone = r.tz; isLenient = false }.parse(value).time
} catch (e: ParseException) { throw ApiError("Ngày giờ không hợp lệ: $value") }
private fun appIso(r: Req, key: String) = appTime(r.p(key), "HH:mm dd/MM/yyyy", r)?.let { iso(it) } ?: ""
/** Whole days from [fromKey] to [toKey] (dd/MM/yyyy), open where empty. */
private fun days(r: Req, fromKey: String, toKey: String) =
    (appTime(r.p(fromKey), "dd/MM/yyyy", r) ?: Long.MIN_VALUE)..(appTime(r.p(toKey), "dd/MM/yyyy", r)?.plus(86_399_999) ?: Long.MAX_VALUE)

private fun timeAgo(createAt: String, lang: String): String {
    val minutes = (System.currentTimeMillis() - parseIso(createAt)) / 60_000
    val (n, unit) = when { minutes < 60 -> minutes to 0; minutes < 1440 -> minutes / 60 to 1; else -> minutes / 1440 to 2 }
    return if (lang == "en") "$n ${listOf("minutes", "hours", "days")[unit]} ago" else "$n ${listOf("phút", "giờ", "ngày")[unit]} trước"
}

/** Reports and the per-student discipline records they are entered on. */
private fun StubServer.report(id: String) = all("reports").firstOrNull { it.s("id") == id } ?: throw ApiError("Báo cáo không tồn tại")
private fun StubServer.record(id: String, uid: String) =
    all("records").firstOrNull { it.s("id") == id && isPrimary(uid, it.s("classId")) } ?: throw ApiError("Hồ sơ kỷ luật không tồn tại")
private fun StubServer.openRecord(rep: JsonObject) = all("records").lastOrNull {
    it.s("studentCode") == rep.s("studentCode") && it.s("behaviorId") == rep.s("behaviorId") && it.list("reports").last().s("type") != "improvement"
}
private fun StubServer.levelOf(rep: JsonObject) = (all("records").firstOrNull { it.s("id") == rep.s("recordId") } ?: openRecord(rep))?.s("level") ?: "1"
private fun StubServer.pending(r: Req, uid: String) =
    report(r.p("id")).takeIf { it.s("status") == "0" && isPrimary(uid, it.s("classId")) } ?: throw ApiError("Báo cáo không còn chờ duyệt")
private fun StubServer.mine(r: Req, uid: String) =
    report(r.p("id")).takeIf { it.s("creator") == uid && it.s("status") == "0" } ?: throw ApiError("Báo cáo đã được xử lý, không thể thay đổi")

/** Enters a recorded report on record [groupId] as a relapse, or on a new record; [upgrade] raises the level (at most 3). */
private fun StubServer.enter(rep: JsonObject, groupId: String, upgrade: Boolean, uid: String) {
    val rec = if (groupId.isEmpty()) null else record(groupId, uid)
    val from = rec?.s("level")?.toInt() ?: 1
    val level = if (upgrade) minOf(3, from + 1) else from
    val target = rec ?: rep.pick("classId studentCode behaviorGroupId behaviorId", "id" to nextId("D"),
        "reports" to listOf<Any>(), "solution" to listOf<Any>(), "decision" to listOf<Any>(), "file" to listOf<Any>()).also { db.arr("records").add(it) }
    target.put("level" to "$level").arr("reports").add(gson.toJsonTree(obj("type" to if (rec == null) "first" else "relapse",
        "createdAt" to rep.s("time"), "description" to rep.s("description"), "endDate" to rep.s("endDate"), "changeLevel" to if (level != from) "$level" else "")))
    rep.put("recordId" to target.s("id"))
}

private fun StubServer.reportFields(rep: JsonObject, r: Req) {
    val (group, beh) = behavior(r.p("behaviorGroupId"), r.p("behaviorId"))
    val student = student(r.p("studentCode"))?.takeIf { it.s("classId") == r.p("classId") } ?: throw ApiError("Học sinh không thuộc lớp đã chọn")
    rep.put("classId" to student.s("classId"), "studentCode" to student.s("studentCode"), "behaviorGroupId" to group.s("behaviorGroupId"),
        "behaviorId" to beh.s("behaviorId"), "time" to appIso(r, "time").ifEmpty { throw ApiError("Chưa chọn thời gian") },
        "description" to r.p("description"), "witness" to r.p("witness"), "photos" to csv(r.p("photos")))
}

/** History and approval lists: class, student and report-time filters, newest first, paged. */
private fun StubServer.reports(r: Req, keep: (JsonObject) -> Boolean): List<Pair<JsonObject, JsonObject>> {
    val range = days(r, "startDate", "endDate")
    return r.page(all("reports").filter { keep(it) && r.match("classId", it) && r.match("studentCode", it) && parseIso(it.s("time")) in range }
        .sortedByDescending { it.s("time") }).map { rep ->
        rep to student(rep.s("studentCode"))!!.let { s -> s.pick("avatar", "fullName" to s.s("name"), "code" to s.s("studentCode"), "id" to rep.s("id"),
            "level" to levelOf(rep), "description" to rep.s("description"), "behavior" to behavior(rep.s("behaviorGroupId"), rep.s("behaviorId")).second.e("behaviorName")) }
    }
}

private fun StubServer.lesson(r: Req) = all("lessons").firstOrNull {
    it.s("subjectTimeId") == r.p("subjectTimeId") && it.s("subjectId") == r.p("subjectId") && it.s("classId") == r.p("classId")
} ?: throw ApiError("Không tìm thấy tiết học")
private fun StubServer.roll(lesson: JsonObject): JsonObject? = db.getAsJsonObject("attendance")?.getAsJsonObject("${lesson.s("subjectTimeId")}/${LocalDate.now()}")

private fun StubServer.badges(uid: String): Map<String, Any?> {
    fun unreadOf(key: String) = all(key).count { visible(it, uid) && !isRead(it, uid) }
    val threads = all("threads").filter { box(it, uid) != null && unread(it, uid) > 0 }
    val (news, events, albums) = listOf(unreadOf("news"), unreadOf("events"), unreadOf("albums"))
    return obj("newBadge" to news, "eventBadge" to events, "albumBadge" to albums, "homeUnread" to news + events + albums,
        "receiveBadge" to threads.count { box(it, uid) == 0 }, "assignBadge" to threads.count { box(it, uid) == 1 }, "contactUnread" to threads.size,
        "notificationUnread" to all("notifications").count { it.s("teacher") == uid && !it.get("isRead").asBoolean },
        "approveReportBadge" to all("reports").count { it.s("status") == "0" && isPrimary(uid, it.s("classId")) })
}

/** A work-plan detail: every field the app reads, from the item, else from its plan task, else "" or []. */
private fun StubServer.detail(item: JsonObject, task: JsonObject) = JsonObject().also { d ->
    ("display frequency leadHour leadTime link startMonth taskName action promiser performer startDate endDate finishedDate status note workGroup " +
        "performDepartment performObject responsibleDepartment servingObject").split(" ").forEachIndexed { i, k ->
        d.add(k, item.get(k) ?: task.get(k) ?: if (i < 16) JsonPrimitive("") else JsonArray())
    }
    d.add("fieldsName", fieldName(task.s("fieldId")))
}
private fun StubServer.fieldName(id: String) = db.getAsJsonObject("commons").list("fields").first { it.s("id") == id }.e("name")
private fun StubServer.task(id: String) = all("tasks").firstOrNull { it.s("id") == id } ?: throw ApiError("Công việc không tồn tại")

private fun html(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

/** The urlDetail pages of news and events; opening one marks it read for the teacher in ?u=. */
internal fun StubServer.page(path: String, r: Req): String {
    val (kind, id) = path.removePrefix("pages/").split("/").let { it[0] to it.getOrElse(1) { "" } }
    val item = all(if (kind == "news") "news" else "events").firstOrNull { it.s("id") == id } ?: throw ApiError("Không tìm thấy trang", 404, 404)
    if (teacher(r.p("u")) != null) markRead(item, r.p("u"))
    val title = html(item.s("title"))
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>$title</title></head><body><h1>$title</h1>" +
        "<p>${item.s(if (kind == "news") "createAt" else "timeEvent")}</p><p>${html(item.s("body"))}</p></body></html>"
}

internal fun StubServer.routes() {
    // Sign-in, session, reference data
    on("POST api/v1/login") { r ->
        val t = all("teachers").firstOrNull { it.s("email").equals(r.p("email").trim(), true) } ?: throw ApiError("Email ${r.p("email")} không có trong hệ thống")
        obj("token" to UUID.randomUUID().toString().also { tokens[it] = t.s("id") })
    }
    on("POST api/v1/logout") { r -> r.me; tokens.remove(r.token); true }
    on("POST api/v1/updateToken") { r -> teacher(r.me)!!.put("pushId" to r.p("token"), "language" to r.p("language"), "timezone" to r.i("timezone")); true }
    on("GET api/v1/checkupdate") { db.get("checkUpdate") }
    on("GET api/v1/profile") { r -> teacher(r.me)!!.pick("id name dob job school schoolId avatar email isReferal referalImage") }
    on("GET api/v1/commons") { r ->
        val mine = teacher(r.me)!!.strings("departments")
        db.getAsJsonObject("commons").deepCopy().let { it.put("departments_user" to it.list("departments").filter { d -> d.s("id") in mine }) }
    }
    on("GET api/v1/allUnreadBadge") { r -> badges(r.me) }
    on("GET api/v1/checkRoleTeacher") { r -> obj("isPrimaryTeacher" to isPrimary(r.me, r.p("classId"))) }
    on("GET api/v1/classroom") { r -> myClasses(r.me).map { it.pick("id name", "isPrimaryTeacher" to (it.s("primary") == r.me)) } }
    on("GET api/v1/students") { r ->
        val classes = if (r.p("classId") == "") myClasses(r.me).map { it.s("id") } else listOf(r.p("classId"))
        all("students").filter { it.s("classId") in classes }.map { it.pick("studentCode name dob avatar", "relative" to it.e("relatives")) }
    }

    // Home: news, events, albums
    on("GET api/v1/news") { r ->
        val uid = r.me
        feed("news", r, uid).map {
            it.pick("id title createAt photoUrl", "timeAgo" to timeAgo(it.s("createAt"), r.lang), "urlDetail" to "$base/pages/news/${it.s("id")}?u=$uid", "isUnread" to !isRead(it, uid))
        }
    }
    on("GET api/v1/getEvents") { r ->
        val uid = r.me
        val months = List(12) { ArrayList<JsonObject>() }
        all("events").filter { visible(it, uid) && (r.p("type") in listOf("", "0") || it.s("type") == r.p("type")) && it.s("timeEvent").startsWith(r.p("year") + "-") }
            .sortedBy { it.s("timeEvent") }.forEach {
                months[it.s("timeEvent").substring(5, 7).toInt() - 1].add(it.pick("id title description photoUrl timeEvent createAt",
                    "urlDetail" to "$base/pages/event/${it.s("id")}?u=$uid", "isUnread" to !isRead(it, uid)))
            }
        months
    }
    on("GET api/v1/photo") { r ->
        val uid = r.me
        feed("albums", r, uid).map { it.pick("id title createAt align photos", "photoCount" to it.list("photos").size, "isUnread" to !isRead(it, uid)) }
    }
    on("GET api/v1/listPhoto") { r ->
        val album = all("albums").firstOrNull { it.s("id") == r.p("id") && visible(it, r.me) } ?: return@on emptyList<Any>()
        markRead(album, r.me)
        r.page(album.list("photos"))
    }
    on("POST api/v1/markReadContact") { r ->
        val uid = r.me
        if (r.p("screen") == "home") all(listOf("news", "events", "albums").getOrNull(r.i("type")) ?: throw ApiError("Loại không hợp lệ"))
            .filter { visible(it, uid) }.forEach { markRead(it, uid) }
        else all("threads").filter { box(it, uid) == r.i("type") }.forEach { readAll(it, uid) }
        true
    }

    // Attendance
    on("GET api/v1/attendance") { r ->
        all("lessons").filter { it.s("teacher") == r.me }.sortedBy { it.s("studyTime") }.map {
            val roll = roll(it)
            it.pick("color studyTime subject subjectId subjectTimeId classId", "classroom" to klass(it.s("classId"))!!.s("name"),
                "isAttendanced" to (roll != null), "lastUpdate" to (roll?.s("lastUpdate") ?: ""))
        }
    }
    on("GET api/v1/attendanceDetail") { r ->
        val lesson = lesson(r)
        val marks = roll(lesson)?.getAsJsonObject("students")
        lesson.pick("subjectId subjectTimeId classId", "isEdit" to (lesson.s("teacher") == r.me), "className" to klass(lesson.s("classId"))!!.s("name"),
            "students" to all("students").filter { it.s("classId") == lesson.s("classId") }.mapIndexed { i, s ->
                val mark = marks?.getAsJsonObject(s.s("studentCode"))
                s.pick("studentCode name avatar reason busNumber busReason isUsedBus lessonBefore lessonBeforeColor relatives checkHistory",
                    "present" to (mark?.get("present")?.asInt ?: if (s.s("reason").isEmpty()) 1 else 0), "tardy" to (mark?.get("tardy")?.asInt ?: 0),
                    "note" to (mark?.s("note") ?: ""), "type" to "", "userid" to s.s("studentCode"), "rowid" to i + 1)
            })
    }
    on("POST api/v1/sendAttendanceStatus") { r ->
        val lesson = lesson(r)
        if (lesson.s("teacher") != r.me) throw ApiError("Thầy cô không dạy tiết học này")
        val codes = all("students").filter { it.s("classId") == lesson.s("classId") }.map { it.s("studentCode") }
        val marks = JsonObject()
        JsonParser().parse(r.p("student").ifEmpty { "[]" }).asJsonArray.map { it.asJsonObject }.filter { it.s("studentCode") in codes }
            .forEach { marks.add(it.s("studentCode"), it.pick("present tardy note")) }
        (db.getAsJsonObject("attendance") ?: JsonObject().also { db.add("attendance", it) })
            .add("${lesson.s("subjectTimeId")}/${LocalDate.now()}", JsonObject().put("lastUpdate" to now(), "students" to marks))
        true
    }

    // Discipline reports
    on("GET api/v1/reportBehaviors") { db.get("behaviors") }
    on("GET api/v1/reportDiary") { r ->
        val uid = r.me
        reports(r) { it.s("creator") == uid }.map { (rep, row) ->
            row.put("creator" to teacher(uid)!!.s("name"), "createdAt" to rep.s("createdAt"), "status" to rep.s("status"), "isEdit" to (rep.s("status") == "0"),
                "classId" to rep.s("classId"), "className" to klass(rep.s("classId"))!!.s("name"), "isPrimaryKey" to isPrimary(uid, rep.s("classId")))
        }
    }
    on("GET api/v1/reportApproval") { r ->
        val uid = r.me
        reports(r) { it.s("status") == "0" && isPrimary(uid, it.s("classId")) }.map { (rep, row) ->
            val creator = teacher(rep.s("creator"))!!
            row.put("creator" to creator.s("name"), "creatorPhone" to creator.s("phone"), "photos" to rep.e("photos"), "reportTime" to rep.s("time"))
        }
    }
    on("GET api/v1/reportDetail") { r ->
        val rep = report(r.p("id")).takeIf { it.s("creator") == r.me || isPrimary(r.me, it.s("classId")) } ?: throw ApiError("Báo cáo không tồn tại")
        val (group, beh) = behavior(rep.s("behaviorGroupId"), rep.s("behaviorId"))
        rep.pick("classId studentCode behaviorGroupId behaviorId description witness endDate isSendNotification photos reason",
            "classroom" to klass(rep.s("classId"))!!.s("name"), "studentName" to student(rep.s("studentCode"))!!.s("name"), "reportTime" to rep.s("time"),
            "behaviorGroupName" to group.e("behaviorGroupName"), "behaviorName" to beh.e("behaviorName"))
    }
    on("POST api/v1/createReport") { r ->
        val rep = JsonObject()
        reportFields(rep, r)
        if (rep.s("classId") !in myClasses(r.me).map { it.s("id") }) throw ApiError("Thầy cô không dạy lớp này")
        val primary = isPrimary(r.me, rep.s("classId"))
        rep.put("id" to nextId("R"), "creator" to r.me, "createdAt" to now(), "status" to if (primary) "2" else "0", "reason" to "", "recordId" to "",
            "endDate" to appIso(r, "endDate"), "isSendNotification" to (r.i("isSendNotification") == 1), "groupId" to r.p("groupId"))
        if (primary) enter(rep, r.p("groupId"), r.i("isUpgradeLevel") == 1, r.me)
        db.arr("reports").add(rep)
        obj("id" to rep.s("id"))
    }
    on("PUT api/v1/editReport") { r -> reportFields(mine(r, r.me), r); true }
    on("DELETE api/v1/createReport") { r -> db.arr("reports").remove(mine(r, r.me)) }
    on("POST api/v1/reportReceive") { r ->
        val rep = pending(r, r.me)
        rep.put("endDate" to appIso(r, "endDate").ifEmpty { throw ApiError("Chưa chọn ngày kết thúc") }, "status" to "2",
            "isSendNotification" to (r.i("isSendNotification") == 1))
        enter(rep, rep.s("groupId").ifEmpty { openRecord(rep)?.s("id") ?: "" }, r.i("upgradeLevel") == 1, r.me)
        true
    }
    on("POST api/v1/reportRefuse") { r -> pending(r, r.me).put("status" to "1", "reason" to r.p("reason")); true }
    on("GET api/v1/reportSearch") { r ->
        val uid = r.me
        r.page(all("records").filter { isPrimary(uid, it.s("classId")) && r.match("classId", it) && r.match("studentCode", it) }
            .sortedByDescending { it.list("reports").last().s("createdAt") }).map {
            val s = student(it.s("studentCode"))!!
            val (group, beh) = behavior(it.s("behaviorGroupId"), it.s("behaviorId"))
            it.pick("id classId behaviorGroupId behaviorId level reports solution decision file", "code" to s.s("studentCode"), "fullName" to s.s("name"),
                "avatar" to s.s("avatar"), "className" to klass(it.s("classId"))!!.s("name"), "behavior" to beh.e("behaviorName"),
                "behaviorGroupName" to group.e("behaviorGroupName"), "isHideUpgradeLevel" to (it.s("level").toInt() < 3))
        }
    }
    on("POST api/v1/reportImprovement") { r ->
        record(r.p("id"), r.me).arr("reports").add(gson.toJsonTree(obj("type" to "improvement", "createdAt" to now(), "description" to r.p("content"), "changeLevel" to "", "endDate" to "")))
        true
    }
    on("PUT api/v1/updateReport") { r ->
        val rec = record(r.p("id"), r.me)
        val entry = { title: String -> gson.toJsonTree(obj("title" to title, "creator" to teacher(r.me)!!.s("name"), "createdAt" to now())) }
        if (r.p("solution").isNotBlank()) rec.arr("solution").add(entry(r.p("solution")))
        if (r.p("discipline").isNotBlank()) rec.arr("decision").add(entry(r.p("discipline")))
        csv(r.p("file")).forEach { rec.arr("file").add(gson.toJsonTree(obj("id" to nextId("F"), "name" to it.substringAfterLast('/'), "url" to it))) }
        true
    }
    on("POST api/v1/uploadReportFile") { r -> r.me; store(r.parts) }
    on("POST api/v1/uploadPhoto") { r -> r.me; store(r.parts) }

    // Contact threads
    on("GET api/v1/contact") { r ->
        val uid = r.me
        val q = r.p("search").trim().lowercase()
        r.page(all("threads").filter { t ->
            box(t, uid) == r.i("type") && (q == "" || (t.list("messages").map { it.s("content") } + t.s("title") + t.s("receiver") +
                (person(t.s("senderId"))?.s("name") ?: "") + (student(t.s("childId"))?.s("name") ?: "")).any { it.lowercase().contains(q) })
        }.sortedByDescending { it.list("messages").last().s("createAt") }).map { t ->
            val last = t.list("messages").last()
            t.pick("id title receiver distributor senderId childId", "content" to last.s("content"), "createAt" to last.s("createAt"),
                "sender" to (person(t.s("senderId"))?.s("name") ?: ""), "avatar" to (person(last.s("from"))?.s("avatar") ?: ""),
                "isUnread" to (unread(t, uid) > 0), "badge" to unread(t, uid), "notiType" to r.i("type"))
        }
    }
    on("GET api/v1/chat") { r ->
        val t = thread(r.p("id"), r.me)
        val messages = t.list("messages")
        val end = maxOf(0, messages.size - r.i("start"))
        readAll(t, r.me)
        messages.subList(maxOf(0, end - r.i("limit", 20)), end).map {
            val author = person(it.s("from"))
            it.pick("id createAt type file", "isOther" to (it.s("from") != r.me), "otherName" to (author?.s("name") ?: ""), "avatar" to (author?.s("avatar") ?: ""),
                "photoUrl" to "", "nominated" to false, "content" to
                    ((if (r.i("isTranslate") == 1) it.getAsJsonObject("translation")?.get(r.lang)?.asString else null) ?: it.s("content")))
        }
    }
    on("POST api/v1/addComment") { r -> thread(r.p("id"), r.me).also { it.arr("messages").add(message(r.me, r)); readAll(it, r.me) }; true }
    on("POST api/v1/unreadcontact") { r -> readAll(thread(r.p("id"), r.me), r.me); true }
    on("POST api/v2/createTopic") { r ->
        val uid = r.me
        // code is a class id, or the ids of the chosen parents of one student
        val parents = all("students").flatMap { it.list("relatives") }.filter { it.s("idParent") in csv(r.p("code")) }
        val s = student(r.p("code")) ?: all("students").firstOrNull { st -> st.list("relatives").any { it in parents } }
        val c = klass(r.p("code")) ?: s ?: throw ApiError("Chưa chọn học sinh hoặc lớp")
        val id = nextId("K")
        // The topic's content is its first message (text), its files the next (photos or a PDF), typed as the chat's messages are.
        val files = csv(r.p("file"))
        val messages = listOf(message(uid, r, "", file = emptyList())) +
            if (files.isEmpty()) emptyList() else listOf(message(uid, r, if (files.all { it.endsWith(".pdf", true) }) "pdf" else "photo", "", files))
        db.arr("threads").add(JsonObject().put("id" to id, "title" to r.p("title"), "senderId" to uid, "childId" to (s?.s("studentCode") ?: ""),
            "receiver" to (parents.ifEmpty { s?.list("relatives") }?.joinToString(", ") { it.s("name") } ?: c.s("name")), "distributor" to "",
            "box" to obj(uid to 2), "readUpTo" to obj(uid to messages.size), "messages" to messages))
        obj("id" to id)
    }

    // Notifications
    on("GET api/v1/mynotification") { r ->
        r.page(all("notifications").filter { it.s("teacher") == r.me && (r.p("type") == "0" || r.match("type", it)) }.sortedByDescending { it.s("createAt") })
            .map { it.pick("id title content createAt isRead type topicId url") }
    }
    on("POST api/v1/markallreadnotification") { r -> all("notifications").filter { it.s("teacher") == r.me }.forEach { it.put("isRead" to true) }; true }
    on("POST api/v1/markreadnotification") { r ->
        (all("notifications").firstOrNull { it.s("teacher") == r.me && it.s("id") == r.p("notificationId") } ?: throw ApiError("Thông báo không tồn tại")).put("isRead" to true)
        true
    }

    // Work plan
    on("GET api/v1/workPlanSchool") { r ->
        r.me
        val years = db.getAsJsonObject("commons").list("schoolYears")
        val year = years.firstOrNull { it.s("id") == r.p("schoolYearId") } ?: years.first { it.get("isCurrentYear").asBoolean }
        val start = LocalDate.parse(year.s("yearStartDate").take(10)).withDayOfMonth(1)
        val tasks = all("tasks").filter { t -> t.s("schoolYearId") == year.s("id") && r.match("fieldId", t) && r.match("departmentId", t) && r.match("rangeId", t) }
        List(12) { start.plusMonths(it.toLong()) }.map { m ->
            obj("id" to "${year.s("id")}-${m.monthValue}", "monthName" to
                if (r.lang == "en") "${Month.of(m.monthValue).getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${m.year}" else "Tháng ${m.monthValue}/${m.year}",
                "tasks" to tasks.filter { it.get("month").asInt == m.monthValue }.map {
                    it.pick("id code taskName performingDepartment relatedDepartment leadTime leadHour link creator created", "fiedls" to fieldName(it.s("fieldId")))
                })
        }
    }
    on("GET api/v1/workPlanSchoolDetail") { r -> r.me; task(r.p("id")).let { detail(it, it) } }
    on("GET api/v1/workPlanDepartment") { r ->
        r.me
        val range = days(r, "fromDate", "endDate")
        val q = r.p("searchName").trim().lowercase()
        r.page(all("activities").map { task(it.s("taskId")) to it }.filter { (t, a) ->
            r.match("fieldId", t) && r.match("rangeId", t) && r.match("departmentId", a) && parseIso(a.s("startDate")) <= range.last &&
                parseIso(a.s("endDate")) >= range.first && (q == "" || listOf(a.s("action"), t.s("taskName"), t.s("code")).any { it.lowercase().contains(q) })
        }.groupBy({ it.first }, { it.second }).entries.toList()).map { (t, acts) ->
            t.pick("code taskName", "tasks" to acts.map { it.pick("id action promiser performer startDate endDate creator created") })
        }
    }
    on("GET api/v1/workPlanDepartmentDetail") { r ->
        r.me
        val a = all("activities").firstOrNull { it.s("id") == r.p("id") } ?: throw ApiError("Hoạt động không tồn tại")
        detail(a, task(a.s("taskId")))
    }

    // Referral CRM
    val crm = db.getAsJsonObject("crm")
    on("GET leadMarketing/lms/getCommonCrm") { r -> r.me; crm.pick("department status studyType") }
    on("GET leadMarketing/lms/getRuleRef") { r -> r.me; crm.getAsJsonObject("rules").get(r.p("schoolId")) ?: throw ApiError("Trường chưa có chính sách giới thiệu") }
    on("GET leadMarketing/lms/getListRefCrm") { r ->
        r.me
        crm.list("leads").filter { it.s("userId") == r.p("userId") }.sortedByDescending { it.s("createdAt") }
            .map { l -> l.pick("id name status createdAt", "department" to crm.list("department").first { it.s("id") == l.s("department") }.s("name")) }
    }
    on("POST leadMarketing/lms/submitRef") { r ->
        val uid = r.me
        if (r.p("name").isBlank() || r.p("phoneNumber").isBlank()) throw ApiError("Thiếu họ tên hoặc số điện thoại")
        if (crm.list("department").none { it.s("id") == r.p("department") }) throw ApiError("Cơ sở không tồn tại")
        if (crm.list("leads").any { it.s("phoneNumber") == r.p("phoneNumber") || (r.p("email") != "" && it.s("email").equals(r.p("email"), true)) })
            throw ApiError("Học sinh đã được giới thiệu")
        val lead = JsonObject().put(*"name phoneNumber email department note address studyType".split(" ").map { it to r.p(it) }.toTypedArray())
            .put("id" to nextId("LD"), "userId" to uid, "status" to crm.list("status").first().s("id"), "createdAt" to now())
        crm.arr("leads").add(lead)
        obj("id" to lead.s("id"))
    }
}
