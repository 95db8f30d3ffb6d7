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

private fun StubServer.all(key: String) = db.list(key)
private fun JsonObject.e(key: String): JsonElement = get(key) ?: JsonPrimitive("")
private fun now() = iso(System.currentTimeMillis())
private fun obj(vararg pairs: Pair<String, Any?>) = linkedMapOf(*pairs)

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

/** A news, event or album item: class items only for my classes; read flags per teacher. */
private fun StubServer.visible(item: JsonObject, uid: String) = item.s("classId").let { it == "" || myClasses(uid).any { c -> c.s("id") == it } }
private fun isRead(item: JsonObject, uid: String) = uid in item.strings("readBy")
private fun markRead(item: JsonObject, uid: String) {
    if (!isRead(item, uid)) (item.getAsJsonArray("readBy") ?: JsonArray().also { item.add("readBy", it) }).add(uid)
}

/** Contact threads: my box (0 received, 1 assigned, 2 sent), unread = others' messages past my read mark. */
private fun box(thread: JsonObject, uid: String) = thread.getAsJsonObject("box").get(uid)?.asInt
private fun StubServer.thread(id: String, uid: String) = all("threads").firstOrNull { it.s("id") == id && box(it, uid) != null }
    ?: throw ApiError("Không tìm thấy hội thoại")
private fun unread(thread: JsonObject, uid: String) =
    thread.list("messages").drop(thread.getAsJsonObject("readUpTo").get(uid)?.asInt ?: 0).count { it.s("from") != uid }
private fun readAll(thread: JsonObject, uid: String) = thread.getAsJsonObject("readUpTo").addProperty(uid, thread.list("messages").size)

/** Times the app sends, in its Timezone header's offset. */
private fun appTime(value: String, pattern: String, r: Req): Long? = if (value.isBlank()) null else try {
    SimpleDateFormat(pattern).apply { timeZone = r.tz; isLenient = false }.parse(value).time
} catch (e: ParseException) { throw ApiError("Ngày giờ không hợp lệ: $value") }

private fun timeAgo(createAt: String, lang: String): String {
    val minutes = (System.currentTimeMillis() - parseIso(createAt)) / 60_000
    val (n, unit) = when { minutes < 60 -> minutes to 0; minutes < 1440 -> minutes / 60 to 1; else -> minutes / 1440 to 2 }
    return if (lang == "en") "$n ${listOf("minutes", "hours", "days")[unit]} ago" else "$n ${listOf("phút", "giờ", "ngày")[unit]} trước"
}

/** Reports and discipline records. */
private fun StubServer.report(id: String) = all("reports").firstOrNull { it.s("id") == id } ?: throw ApiError("Báo cáo không tồn tại")
private fun StubServer.record(id: String) = all("records").firstOrNull { it.s("id") == id } ?: throw ApiError("Hồ sơ kỷ luật không tồn tại")
private fun StubServer.openRecord(studentCode: String, behaviorId: String) = all("records").lastOrNull {
    it.s("studentCode") == studentCode && it.s("behaviorId") == behaviorId && it.list("reports").lastOrNull()?.s("type") != "improvement"
}
private fun StubServer.levelOf(rep: JsonObject) =
    (all("records").firstOrNull { it.s("id") == rep.s("recordId") } ?: openRecord(rep.s("studentCode"), rep.s("behaviorId")))?.s("level") ?: "1"

/** Enters a recorded report on record [groupId] as a relapse, or on a new record; [upgrade] raises the level (at most 3). */
private fun StubServer.enter(rep: JsonObject, groupId: String, upgrade: Boolean) {
    val rec = if (groupId.isEmpty()) null else record(groupId)
    val from = rec?.s("level")?.toInt() ?: 1
    val level = if (upgrade) minOf(3, from + 1) else from
    val target = rec ?: JsonObject().also {
        listOf("classId", "studentCode", "behaviorGroupId", "behaviorId").forEach { k -> it.addProperty(k, rep.s(k)) }
        it.addProperty("id", nextId("D"))
        listOf("reports", "solution", "decision", "file").forEach { k -> it.add(k, JsonArray()) }
        db.getAsJsonArray("records").add(it)
    }
    target.addProperty("level", "$level")
    target.getAsJsonArray("reports").add(gson.toJsonTree(obj("type" to if (rec == null) "first" else "relapse",
        "createdAt" to rep.s("time"), "description" to rep.s("description"), "endDate" to rep.s("endDate"),
        "changeLevel" to if (level != from) "$level" else "")))
    rep.addProperty("recordId", target.s("id"))
}

private fun StubServer.reportFields(rep: JsonObject, r: Req) {
    val (group, beh) = behavior(r.p("behaviorGroupId"), r.p("behaviorId"))
    val student = student(r.p("studentCode"))?.takeIf { it.s("classId") == r.p("classId") } ?: throw ApiError("Học sinh không thuộc lớp đã chọn")
    rep.addProperty("classId", student.s("classId")); rep.addProperty("studentCode", student.s("studentCode"))
    rep.addProperty("behaviorGroupId", group.s("behaviorGroupId")); rep.addProperty("behaviorId", beh.s("behaviorId"))
    rep.addProperty("time", iso(appTime(r.p("time"), "HH:mm dd/MM/yyyy", r) ?: throw ApiError("Chưa chọn thời gian")))
    rep.addProperty("description", r.p("description")); rep.addProperty("witness", r.p("witness"))
    rep.add("photos", JsonArray().also { a -> r.p("photos").split(",").filter { it.isNotBlank() }.forEach { a.add(it) } })
}

/** History and approval lists: class, student and report-time filters, newest first. */
private fun StubServer.reports(r: Req, keep: (JsonObject) -> Boolean): List<JsonObject> {
    val from = appTime(r.p("startDate"), "dd/MM/yyyy", r) ?: Long.MIN_VALUE
    val to = appTime(r.p("endDate"), "dd/MM/yyyy", r)?.plus(86_399_999) ?: Long.MAX_VALUE
    return all("reports").filter { keep(it) && (r.p("classId") == "" || it.s("classId") == r.p("classId")) &&
        (r.p("studentCode") == "" || it.s("studentCode") == r.p("studentCode")) && parseIso(it.s("time")) in from..to }
        .sortedByDescending { it.s("time") }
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
        "receiveBadge" to threads.count { box(it, uid) == 0 }, "assignBadge" to threads.count { box(it, uid) == 1 },
        "contactUnread" to threads.size,
        "notificationUnread" to all("notifications").count { it.s("teacher") == uid && !it.get("isRead").asBoolean },
        "approveReportBadge" to all("reports").count { it.s("status") == "0" && isPrimary(uid, it.s("classId")) })
}

/** The work-plan detail: every field the app reads, "" or [] unless the item has it. */
private fun detail(item: JsonObject, fieldName: JsonElement) = JsonObject().also { d ->
    listOf("display", "frequency", "leadHour", "leadTime", "link", "startMonth", "taskName", "action", "promiser", "performer",
        "startDate", "endDate", "finishedDate", "status", "note", "workGroup").forEach { d.add(it, item.get(it) ?: JsonPrimitive("")) }
    listOf("performDepartment", "performObject", "responsibleDepartment", "servingObject").forEach { d.add(it, item.get(it) ?: JsonArray()) }
    d.add("fieldsName", fieldName)
}
private fun StubServer.fieldName(id: String) = db.getAsJsonObject("commons").list("fields").firstOrNull { it.s("id") == id }?.e("name") ?: JsonPrimitive("")

private fun html(s: String) = s.replace("&", "&amp;").replace("<", "&lt;").replace(">", "&gt;")

/** The urlDetail pages of news and events; opening one marks it read for the teacher in ?u=. */
internal fun StubServer.page(path: String, r: Req): String {
    val (kind, id) = path.removePrefix("pages/").split("/").let { it[0] to it.getOrElse(1) { "" } }
    val item = all(if (kind == "news") "news" else "events").firstOrNull { it.s("id") == id } ?: throw ApiError("Không tìm thấy trang", 404, 404)
    if (teacher(r.p("u")) != null) markRead(item, r.p("u"))
    return "<!DOCTYPE html><html><head><meta charset=\"utf-8\"><title>${html(item.s("title"))}</title></head><body>" +
        "<h1>${html(item.s("title"))}</h1><p>${html(item.s(if (kind == "news") "createAt" else "timeEvent"))}</p><p>${html(item.s("body"))}</p></body></html>"
}

internal fun StubServer.routes() {
    // Sign-in and session
    on("POST api/v1/login") { r ->
        val t = all("teachers").firstOrNull { it.s("email").equals(r.p("email").trim(), true) }
            ?: throw ApiError("Email ${r.p("email")} không có trong hệ thống")
        obj("token" to java.util.UUID.randomUUID().toString().also { tokens[it] = t.s("id") })
    }
    on("POST api/v1/logout") { r -> r.me; tokens.remove(r.token); true }
    on("POST api/v1/updateToken") { r ->
        teacher(r.me)!!.run { addProperty("pushId", r.p("token")); addProperty("language", r.p("language")); addProperty("timezone", r.i("timezone")) }
        true
    }
    on("GET api/v1/checkupdate") { db.get("checkUpdate") }
    on("GET api/v1/profile") { r ->
        val t = teacher(r.me)!!
        JsonObject().also { p -> listOf("id", "name", "dob", "job", "school", "schoolId", "avatar", "email", "isReferal", "referalImage").forEach { p.add(it, t.e(it)) } }
    }
    on("GET api/v1/commons") { r ->
        val mine = teacher(r.me)!!.strings("departments")
        db.getAsJsonObject("commons").deepCopy().also { c ->
            c.add("departments_user", JsonArray().also { a -> c.list("departments").filter { it.s("id") in mine }.forEach { a.add(it) } })
        }
    }
    on("GET api/v1/allUnreadBadge") { r -> badges(r.me) }
    on("GET api/v1/checkRoleTeacher") { r -> obj("isPrimaryTeacher" to isPrimary(r.me, r.p("classId"))) }
    on("GET api/v1/classroom") { r -> myClasses(r.me).map { obj("id" to it.s("id"), "name" to it.s("name"), "isPrimaryTeacher" to (it.s("primary") == r.me)) } }
    on("GET api/v1/students") { r ->
        val classes = if (r.p("classId") == "") myClasses(r.me).map { it.s("id") } else listOf(r.p("classId"))
        all("students").filter { it.s("classId") in classes }
            .map { obj("studentCode" to it.s("studentCode"), "name" to it.s("name"), "dob" to it.s("dob"), "avatar" to it.s("avatar"), "relative" to it.e("relatives")) }
    }

    // Home: news, events, albums
    on("GET api/v1/news") { r ->
        val uid = r.me
        r.page(all("news").filter { it.get("type").asInt == r.i("type") && visible(it, uid) }.sortedByDescending { it.s("createAt") }).map {
            obj("id" to it.s("id"), "title" to it.s("title"), "createAt" to it.s("createAt"), "timeAgo" to timeAgo(it.s("createAt"), r.lang),
                "photoUrl" to it.e("photoUrl"), "urlDetail" to "$base/pages/news/${it.s("id")}?u=$uid", "isUnread" to !isRead(it, uid))
        }
    }
    on("GET api/v1/getEvents") { r ->
        val uid = r.me
        val months = List(12) { ArrayList<Any>() }
        all("events").filter { visible(it, uid) && (r.p("type") in listOf("", "0") || it.s("type") == r.p("type")) && it.s("timeEvent").startsWith(r.p("year") + "-") }
            .sortedBy { it.s("timeEvent") }.forEach {
                months[it.s("timeEvent").substring(5, 7).toInt() - 1].add(obj("id" to it.s("id"), "title" to it.s("title"), "description" to it.s("description"),
                    "photoUrl" to it.e("photoUrl"), "urlDetail" to "$base/pages/event/${it.s("id")}?u=$uid", "timeEvent" to it.s("timeEvent"),
                    "createAt" to it.s("createAt"), "isUnread" to !isRead(it, uid)))
            }
        months
    }
    on("GET api/v1/photo") { r ->
        val uid = r.me
        r.page(all("albums").filter { it.get("type").asInt == r.i("type") && visible(it, uid) }.sortedByDescending { it.s("createAt") }).map {
            obj("id" to it.s("id"), "title" to it.s("title"), "createAt" to it.s("createAt"), "align" to it.s("align"),
                "photoCount" to it.list("photos").size, "photos" to it.e("photos"), "isUnread" to !isRead(it, uid))
        }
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
            obj("classroom" to klass(it.s("classId"))!!.s("name"), "color" to it.s("color"), "isAttendanced" to (roll != null),
                "lastUpdate" to (roll?.s("lastUpdate") ?: ""), "studyTime" to it.s("studyTime"), "subject" to it.s("subject"),
                "subjectId" to it.s("subjectId"), "subjectTimeId" to it.s("subjectTimeId"), "classId" to it.s("classId"))
        }
    }
    on("GET api/v1/attendanceDetail") { r ->
        val lesson = lesson(r)
        val marks = roll(lesson)?.getAsJsonObject("students")
        val students = all("students").filter { it.s("classId") == lesson.s("classId") }.mapIndexed { i, s ->
            val mark = marks?.getAsJsonObject(s.s("studentCode"))
            JsonObject().also { o ->
                listOf("studentCode", "name", "avatar", "reason", "busNumber", "busReason", "isUsedBus", "lessonBefore", "lessonBeforeColor", "relatives", "checkHistory")
                    .forEach { o.add(it, s.e(it)) }
                o.addProperty("present", mark?.get("present")?.asInt ?: if (s.s("reason").isEmpty()) 1 else 0)
                o.addProperty("tardy", mark?.get("tardy")?.asInt ?: 0)
                o.addProperty("note", mark?.s("note") ?: "")
                o.addProperty("type", ""); o.addProperty("userid", s.s("studentCode")); o.addProperty("rowid", i + 1)
            }
        }
        obj("subjectId" to lesson.s("subjectId"), "subjectTimeId" to lesson.s("subjectTimeId"), "classId" to lesson.s("classId"),
            "isEdit" to (lesson.s("teacher") == r.me), "className" to klass(lesson.s("classId"))!!.s("name"), "students" to students)
    }
    on("POST api/v1/sendAttendanceStatus") { r ->
        val lesson = lesson(r)
        if (lesson.s("teacher") != r.me) throw ApiError("Thầy cô không dạy tiết học này")
        val codes = all("students").filter { it.s("classId") == lesson.s("classId") }.map { it.s("studentCode") }
        val marks = JsonObject()
        JsonParser().parse(r.p("student").ifEmpty { "[]" }).asJsonArray.map { it.asJsonObject }.filter { it.s("studentCode") in codes }.forEach {
            marks.add(it.s("studentCode"), gson.toJsonTree(obj("present" to it.get("present").asInt, "tardy" to it.get("tardy").asInt, "note" to it.s("note"))))
        }
        (db.getAsJsonObject("attendance") ?: JsonObject().also { db.add("attendance", it) })
            .add("${lesson.s("subjectTimeId")}/${LocalDate.now()}", gson.toJsonTree(obj("lastUpdate" to now(), "students" to marks)))
        true
    }

    // Discipline reports
    on("GET api/v1/reportBehaviors") { db.get("behaviors") }
    on("GET api/v1/reportDiary") { r ->
        val uid = r.me
        r.page(reports(r) { it.s("creator") == uid }).map {
            val s = student(it.s("studentCode"))!!
            obj("id" to it.s("id"), "avatar" to s.s("avatar"), "fullName" to s.s("name"), "code" to s.s("studentCode"), "level" to levelOf(it),
                "creator" to teacher(uid)!!.s("name"), "description" to it.s("description"),
                "behavior" to behavior(it.s("behaviorGroupId"), it.s("behaviorId")).second.e("behaviorName"), "createdAt" to it.s("createdAt"),
                "status" to it.s("status"), "isEdit" to (it.s("status") == "0"), "classId" to it.s("classId"),
                "className" to klass(it.s("classId"))!!.s("name"), "isPrimaryKey" to isPrimary(uid, it.s("classId")))
        }
    }
    on("GET api/v1/reportApproval") { r ->
        val uid = r.me
        r.page(reports(r) { it.s("status") == "0" && isPrimary(uid, it.s("classId")) }).map {
            val s = student(it.s("studentCode"))!!
            val creator = teacher(it.s("creator"))!!
            obj("id" to it.s("id"), "avatar" to s.s("avatar"), "fullName" to s.s("name"), "code" to s.s("studentCode"), "level" to levelOf(it),
                "creator" to creator.s("name"), "creatorPhone" to creator.s("phone"), "description" to it.s("description"),
                "behavior" to behavior(it.s("behaviorGroupId"), it.s("behaviorId")).second.e("behaviorName"), "photos" to it.e("photos"),
                "reportTime" to it.s("time"))
        }
    }
    on("GET api/v1/reportDetail") { r ->
        val rep = report(r.p("id")).takeIf { it.s("creator") == r.me || isPrimary(r.me, it.s("classId")) } ?: throw ApiError("Báo cáo không tồn tại")
        val (group, beh) = behavior(rep.s("behaviorGroupId"), rep.s("behaviorId"))
        obj("classId" to rep.s("classId"), "classroom" to klass(rep.s("classId"))!!.s("name"), "studentCode" to rep.s("studentCode"),
            "studentName" to student(rep.s("studentCode"))!!.s("name"), "reportTime" to rep.s("time"), "behaviorGroupId" to group.s("behaviorGroupId"),
            "behaviorGroupName" to group.e("behaviorGroupName"), "behaviorId" to beh.s("behaviorId"), "behaviorName" to beh.e("behaviorName"),
            "description" to rep.s("description"), "witness" to rep.s("witness"), "endDate" to rep.s("endDate"),
            "isSendNotification" to rep.get("isSendNotification").asBoolean, "photos" to rep.e("photos"), "reason" to rep.s("reason"))
    }
    on("POST api/v1/createReport") { r ->
        val rep = JsonObject()
        reportFields(rep, r)
        val primary = isPrimary(r.me, rep.s("classId"))
        if (rep.s("classId") !in myClasses(r.me).map { it.s("id") }) throw ApiError("Thầy cô không dạy lớp này")
        listOf("id" to nextId("R"), "creator" to r.me, "createdAt" to now(), "status" to if (primary) "2" else "0", "reason" to "", "recordId" to "",
            "endDate" to (appTime(r.p("endDate"), "HH:mm dd/MM/yyyy", r)?.let { iso(it) } ?: "")).forEach { (k, v) -> rep.addProperty(k, v) }
        rep.addProperty("isSendNotification", r.i("isSendNotification") == 1)
        if (primary) enter(rep, r.p("groupId"), r.i("isUpgradeLevel") == 1)
        db.getAsJsonArray("reports").add(rep)
        true
    }
    on("PUT api/v1/editReport") { r ->
        val rep = report(r.p("id")).takeIf { it.s("creator") == r.me && it.s("status") == "0" } ?: throw ApiError("Không thể sửa báo cáo này")
        reportFields(rep, r)
        true
    }
    on("DELETE api/v1/createReport") { r ->
        val rep = report(r.p("id")).takeIf { it.s("creator") == r.me && it.s("status") == "0" } ?: throw ApiError("Không thể xoá báo cáo này")
        db.getAsJsonArray("reports").remove(rep)
    }
    on("POST api/v1/reportReceive") { r ->
        val rep = report(r.p("id")).takeIf { it.s("status") == "0" && isPrimary(r.me, it.s("classId")) } ?: throw ApiError("Báo cáo không còn chờ duyệt")
        rep.addProperty("endDate", iso(appTime(r.p("endDate"), "HH:mm dd/MM/yyyy", r) ?: throw ApiError("Chưa chọn ngày kết thúc")))
        rep.addProperty("isSendNotification", r.i("isSendNotification") == 1)
        rep.addProperty("status", "2")
        enter(rep, openRecord(rep.s("studentCode"), rep.s("behaviorId"))?.s("id") ?: "", r.i("upgradeLevel") == 1)
        true
    }
    on("POST api/v1/reportRefuse") { r ->
        val rep = report(r.p("id")).takeIf { it.s("status") == "0" && isPrimary(r.me, it.s("classId")) } ?: throw ApiError("Báo cáo không còn chờ duyệt")
        rep.addProperty("status", "1"); rep.addProperty("reason", r.p("reason"))
        true
    }
    on("GET api/v1/reportSearch") { r ->
        val uid = r.me
        r.page(all("records").filter { isPrimary(uid, it.s("classId")) && (r.p("classId") == "" || it.s("classId") == r.p("classId")) &&
            (r.p("studentCode") == "" || it.s("studentCode") == r.p("studentCode")) }.sortedByDescending { it.list("reports").last().s("createdAt") }).map {
            val s = student(it.s("studentCode"))!!
            val (group, beh) = behavior(it.s("behaviorGroupId"), it.s("behaviorId"))
            obj("id" to it.s("id"), "code" to s.s("studentCode"), "fullName" to s.s("name"), "avatar" to s.s("avatar"), "classId" to it.s("classId"),
                "className" to klass(it.s("classId"))!!.s("name"), "behavior" to beh.e("behaviorName"), "behaviorGroupId" to group.s("behaviorGroupId"),
                "behaviorGroupName" to group.e("behaviorGroupName"), "behaviorId" to beh.s("behaviorId"), "level" to it.s("level"),
                "reports" to it.e("reports"), "solution" to it.e("solution"), "decision" to it.e("decision"), "file" to it.e("file"),
                "isHideUpgradeLevel" to (it.s("level").toInt() < 3))
        }
    }
    on("POST api/v1/reportImprovement") { r ->
        val rec = record(r.p("id")).takeIf { isPrimary(r.me, it.s("classId")) } ?: throw ApiError("Hồ sơ kỷ luật không tồn tại")
        rec.getAsJsonArray("reports").add(gson.toJsonTree(obj("type" to "improvement", "createdAt" to now(), "description" to r.p("content"), "changeLevel" to "", "endDate" to "")))
        true
    }
    on("PUT api/v1/updateReport") { r ->
        val rec = record(r.p("id")).takeIf { isPrimary(r.me, it.s("classId")) } ?: throw ApiError("Hồ sơ kỷ luật không tồn tại")
        val entry = { title: String -> gson.toJsonTree(obj("title" to title, "creator" to teacher(r.me)!!.s("name"), "createdAt" to now())) }
        if (r.p("solution").isNotBlank()) rec.getAsJsonArray("solution").add(entry(r.p("solution")))
        if (r.p("discipline").isNotBlank()) rec.getAsJsonArray("decision").add(entry(r.p("discipline")))
        r.p("file").split(",").filter { it.isNotBlank() }.forEach {
            rec.getAsJsonArray("file").add(gson.toJsonTree(obj("id" to nextId("F"), "name" to it.substringAfterLast('/'), "url" to it)))
        }
        true
    }
    on("POST api/v1/uploadReportFile") { r -> r.me; store(r.parts) }
    on("POST api/v1/uploadPhoto") { r -> r.me; store(r.parts) }

    // Contact threads
    on("GET api/v1/contact") { r ->
        val uid = r.me
        val q = r.p("search").trim().lowercase()
        r.page(all("threads").filter { box(it, uid) == r.i("type") }.filter { t ->
            q == "" || (listOf(t.s("title"), t.s("receiver"), person(t.s("senderId"))?.s("name") ?: "", student(t.s("childId"))?.s("name") ?: "") +
                t.list("messages").map { it.s("content") }).any { it.lowercase().contains(q) }
        }.sortedByDescending { it.list("messages").last().s("createAt") }).map { t ->
            val last = t.list("messages").last()
            obj("id" to t.s("id"), "title" to t.s("title"), "content" to last.s("content"), "createAt" to last.s("createAt"),
                "sender" to (person(t.s("senderId"))?.s("name") ?: ""), "receiver" to t.s("receiver"), "distributor" to t.s("distributor"),
                "avatar" to (person(last.s("from"))?.s("avatar") ?: ""), "isUnread" to (unread(t, uid) > 0), "badge" to unread(t, uid),
                "senderId" to t.s("senderId"), "childId" to t.s("childId"), "notiType" to r.i("type"))
        }
    }
    on("GET api/v1/chat") { r ->
        val t = thread(r.p("id"), r.me)
        val messages = t.list("messages")
        val end = maxOf(0, messages.size - r.i("start"))
        readAll(t, r.me)
        messages.subList(maxOf(0, end - r.i("limit", 20)), end).map {
            val author = person(it.s("from"))
            val content = if (r.i("isTranslate") == 1) it.getAsJsonObject("translation")?.get(r.lang)?.asString ?: it.s("content") else it.s("content")
            obj("id" to it.s("id"), "content" to content, "createAt" to it.s("createAt"), "isOther" to (it.s("from") != r.me),
                "otherName" to (author?.s("name") ?: ""), "avatar" to (author?.s("avatar") ?: ""), "photoUrl" to "", "type" to it.s("type"),
                "file" to it.e("file"), "nominated" to false)
        }
    }
    on("POST api/v1/addComment") { r ->
        val t = thread(r.p("id"), r.me)
        t.getAsJsonArray("messages").add(gson.toJsonTree(obj("id" to nextId("M"), "from" to r.me, "content" to r.p("content"), "createAt" to now(),
            "type" to r.p("type"), "file" to r.p("file").split(",").filter { it.isNotBlank() })))
        readAll(t, r.me)
        true
    }
    on("POST api/v1/unreadcontact") { r -> readAll(thread(r.p("id"), r.me), r.me); true }
    on("POST api/v2/createTopic") { r ->
        val uid = r.me
        val s = student(r.p("code"))
        val c = klass(r.p("code"))
        if (s == null && c == null) throw ApiError("Chưa chọn học sinh hoặc lớp")
        val id = nextId("K")
        db.getAsJsonArray("threads").add(gson.toJsonTree(obj("id" to id, "title" to r.p("title"), "senderId" to uid, "childId" to (s?.s("studentCode") ?: ""),
            "receiver" to (s?.list("relatives")?.joinToString(", ") { it.s("name") } ?: c!!.s("name")), "distributor" to "",
            "box" to obj(uid to 2), "readUpTo" to obj(uid to 1), "messages" to listOf(obj("id" to nextId("M"), "from" to uid, "content" to r.p("content"),
                "createAt" to now(), "type" to r.p("type"), "file" to r.p("file").split(",").filter { it.isNotBlank() })))))
        obj("id" to id)
    }

    // Notifications
    on("GET api/v1/mynotification") { r ->
        r.page(all("notifications").filter { it.s("teacher") == r.me && (r.p("type") == "" || it.s("type") == r.p("type")) }.sortedByDescending { it.s("createAt") })
            .map { n -> JsonObject().also { o -> listOf("id", "title", "content", "createAt", "isRead", "type", "topicId", "url").forEach { o.add(it, n.e(it)) } } }
    }
    on("POST api/v1/markallreadnotification") { r -> all("notifications").filter { it.s("teacher") == r.me }.forEach { it.addProperty("isRead", true) }; true }
    on("POST api/v1/markreadnotification") { r ->
        (all("notifications").firstOrNull { it.s("teacher") == r.me && it.s("id") == r.p("notificationId") } ?: throw ApiError("Thông báo không tồn tại"))
            .addProperty("isRead", true)
        true
    }

    // Work plan
    on("GET api/v1/workPlanSchool") { r ->
        r.me
        val years = db.getAsJsonObject("commons").list("schoolYears")
        val year = years.firstOrNull { it.s("id") == r.p("schoolYearId") } ?: years.first { it.get("isCurrentYear").asBoolean }
        val start = LocalDate.parse(year.s("yearStartDate").take(10)).withDayOfMonth(1)
        val tasks = all("tasks").filter { t -> t.s("schoolYearId") == year.s("id") && listOf("fieldId", "departmentId", "rangeId").all { r.p(it) == "" || t.s(it) == r.p(it) } }
        List(12) { start.plusMonths(it.toLong()) }.map { m ->
            val name = if (r.lang == "en") "${Month.of(m.monthValue).getDisplayName(TextStyle.FULL, Locale.ENGLISH)} ${m.year}" else "Tháng ${m.monthValue}/${m.year}"
            obj("id" to "${year.s("id")}-${m.monthValue}", "monthName" to name, "tasks" to tasks.filter { it.get("month").asInt == m.monthValue }.map { t ->
                obj("id" to t.s("id"), "code" to t.s("code"), "taskName" to t.s("taskName"), "fiedls" to fieldName(t.s("fieldId")),
                    "performingDepartment" to t.s("performingDepartment"), "relatedDepartment" to t.s("relatedDepartment"), "leadTime" to t.s("leadTime"),
                    "leadHour" to t.s("leadHour"), "link" to t.e("link"), "creator" to t.s("creator"), "created" to t.s("created"))
            })
        }
    }
    on("GET api/v1/workPlanSchoolDetail") { r ->
        r.me
        val t = all("tasks").firstOrNull { it.s("id") == r.p("id") } ?: throw ApiError("Công việc không tồn tại")
        detail(t, fieldName(t.s("fieldId")))
    }
    on("GET api/v1/workPlanDepartment") { r ->
        r.me
        val from = appTime(r.p("fromDate"), "dd/MM/yyyy", r) ?: Long.MIN_VALUE
        val to = appTime(r.p("endDate"), "dd/MM/yyyy", r)?.plus(86_399_999) ?: Long.MAX_VALUE
        val q = r.p("searchName").trim().lowercase()
        val groups = all("activities").mapNotNull { a -> all("tasks").firstOrNull { it.s("id") == a.s("taskId") }?.let { it to a } }.filter { (t, a) ->
            (r.p("fieldId") == "" || t.s("fieldId") == r.p("fieldId")) && (r.p("rangeId") == "" || t.s("rangeId") == r.p("rangeId")) &&
                (r.p("departmentId") == "" || a.s("departmentId") == r.p("departmentId")) &&
                parseIso(a.s("startDate")) <= to && parseIso(a.s("endDate")) >= from &&
                (q == "" || listOf(a.s("action"), t.s("taskName"), t.s("code")).any { it.lowercase().contains(q) })
        }.groupBy({ it.first }, { it.second })
        r.page(groups.entries.toList()).map { (t, acts) ->
            obj("code" to t.s("code"), "taskName" to t.s("taskName"), "tasks" to acts.map { a ->
                JsonObject().also { o -> listOf("id", "action", "promiser", "performer", "startDate", "endDate", "creator", "created").forEach { o.add(it, a.e(it)) } }
            })
        }
    }
    on("GET api/v1/workPlanDepartmentDetail") { r ->
        r.me
        val a = all("activities").firstOrNull { it.s("id") == r.p("id") } ?: throw ApiError("Hoạt động không tồn tại")
        val t = all("tasks").first { it.s("id") == a.s("taskId") }
        detail(a, fieldName(t.s("fieldId"))).also { it.add("taskName", t.e("taskName")) }
    }

    // Referral CRM
    val crm = db.getAsJsonObject("crm")
    on("GET leadMarketing/lms/getCommonCrm") { r -> r.me; obj("department" to crm.e("department"), "status" to crm.e("status"), "studyType" to crm.e("studyType")) }
    on("GET leadMarketing/lms/getRuleRef") { r -> r.me; crm.getAsJsonObject("rules").get(r.p("schoolId")) ?: throw ApiError("Trường chưa có chính sách giới thiệu") }
    on("GET leadMarketing/lms/getListRefCrm") { r ->
        r.me
        crm.list("leads").filter { it.s("userId") == r.p("userId") }.sortedByDescending { it.s("createdAt") }.map { l ->
            obj("id" to l.s("id"), "name" to l.s("name"), "status" to l.s("status"), "createdAt" to l.s("createdAt"),
                "department" to (crm.list("department").firstOrNull { it.s("id") == l.s("department") }?.s("name") ?: ""))
        }
    }
    on("POST leadMarketing/lms/submitRef") { r ->
        val uid = r.me
        if (r.p("name").isBlank() || r.p("phoneNumber").isBlank()) throw ApiError("Thiếu họ tên hoặc số điện thoại")
        if (crm.list("department").none { it.s("id") == r.p("department") }) throw ApiError("Cơ sở không tồn tại")
        if (crm.list("leads").any { it.s("phoneNumber") == r.p("phoneNumber") || (r.p("email") != "" && it.s("email").equals(r.p("email"), true)) })
            throw ApiError("Học sinh đã được giới thiệu")
        val lead = JsonObject()
        listOf("name", "phoneNumber", "email", "department", "note", "address", "studyType").forEach { lead.addProperty(it, r.p(it)) }
        listOf("id" to nextId("LD"), "userId" to uid, "status" to crm.list("status").first().s("id"), "createdAt" to now()).forEach { (k, v) -> lead.addProperty(k, v) }
        crm.getAsJsonArray("leads").add(lead)
        obj("id" to lead.s("id"))
    }
}
