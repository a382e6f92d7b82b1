/*
 * The empty companion object lets extension functions be called on the class name.
 */
package datastore

import app.account.ConstantsProvider

class DataStoreFactory(internalLogger: ConstantsProvider) {

    companion object
}
