/*
 * Bundles the database module and three API service interfaces as mutable properties, so one
 * holder can hand all of them out.
 */
package com.dz.interactors

import com.dz.interactors.databases.IDbModule
import com.dz.interactors.services.IApiService
import com.dz.interactors.services.IFileApiService
import com.dz.interactors.services.ILongApiService

interface IDataModule {
    var dbModule: IDbModule
    var apiService: IApiService
    var fileApiService: IFileApiService
    var longApiService: ILongApiService
}
