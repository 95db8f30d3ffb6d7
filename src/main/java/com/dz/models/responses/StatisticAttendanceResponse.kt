/*
 * Carries an id, title, content and check flag, defaulting to zero, empty strings and false.
 */
package com.dz.models.responses

import com.dz.libraries.models.IModel

class StatisticAttendanceResponse(var id: Int = 0,
                                  var title: String = "",
                                  var content: String = "",
                                  var isCheck: Boolean = false) : IModel
