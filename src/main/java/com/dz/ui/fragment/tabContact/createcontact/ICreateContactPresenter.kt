/*
 * Declares the create-contact requests that CreateContactPresenter implements: submitting a
 * question, uploading files, and loading students and classrooms.
 */
package com.dz.ui.fragment.tabContact.createcontact

import com.dz.commons.presenters.IBaseFragmentMvpPresenter
import java.io.File

interface ICreateContactPresenter : IBaseFragmentMvpPresenter<ICreateContactView> {
    fun createQuestion(title: String,
                       content: String,
                       file: String,
                       code: String,
                       type: String?)

    /**
     * A type of "pdf" uploads only the first file; any other value uploads all files as JPEG.
     */
    fun uploadFile(file: ArrayList<File>, type: String)
    fun getStudents()
    fun getClassroom()
}
