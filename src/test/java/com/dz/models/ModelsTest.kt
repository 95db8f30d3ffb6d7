/*
 * Checks that Gson maps the server's response envelope onto BaseResponse, carrying either a data
 * list or a message and errorCode. Also checks that DateModel survives a Java serialization round
 * trip.
 */
package com.dz.models

import com.dz.models.responses.ClassAttendanceResponse
import com.google.gson.Gson
import com.google.gson.reflect.TypeToken
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import java.io.ByteArrayInputStream
import java.io.ByteArrayOutputStream
import java.io.ObjectInputStream
import java.io.ObjectOutputStream

class ModelsTest {
    /**
     * TypeToken keeps the generic arguments that erasure drops, so Gson builds
     * ClassAttendanceResponse items rather than maps.
     */
    private val type = object : TypeToken<BaseResponse<ArrayList<ClassAttendanceResponse>>>() {}.type

    @Test
    fun envelopeCarriesDataOrError() {
        val ok: BaseResponse<ArrayList<ClassAttendanceResponse>> = Gson().fromJson(
            """{"data":[{"classroom":"10A1","color":"#FF0000","isAttendanced":true,"lastUpdate":"",
               "studyTime":"07:00","subject":"Math","subjectId":"s1","subjectTimeId":"t1","classId":"c1"}]}""", type)
        assertEquals("10A1", ok.data!![0].classroom)
        assertEquals(true, ok.data!![0].isAttendanced)

        val failed: BaseResponse<ArrayList<ClassAttendanceResponse>> =
            Gson().fromJson("""{"message":"Token expired","errorCode":401}""", type)
        // A missing data key leaves data null.
        assertNull(failed.data)
        assertEquals("Token expired", failed.message)
        assertEquals(401, failed.errorCode)
    }

    @Test
    fun modelsTravelSerialized() {
        val model = DateModel(DateEnum.TITLE, "Mon")
        // writeObject throws NotSerializableException if DateModel or one of its fields can't be
        // serialized, so the round trip checks that.
        val bytes = ByteArrayOutputStream().also { ObjectOutputStream(it).writeObject(model) }.toByteArray()
        val back = ObjectInputStream(ByteArrayInputStream(bytes)).readObject() as DateModel
        assertEquals(DateEnum.TITLE, back.type)
        assertEquals("Mon", back.text)
    }
}
