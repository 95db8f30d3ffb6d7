/*
 * Marker interface with no members, implemented by the Dagger DbModule.
 */
package com.dz.interactors.databases

interface IDbModule
