/*
 * Marker interface with no members, held as a property of IDataModule.
 */
package com.dz.interactors.services

interface ILongApiService
