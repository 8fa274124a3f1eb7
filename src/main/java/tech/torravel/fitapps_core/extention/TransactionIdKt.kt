package tech.torravel.fitapps_core.extention

/**
 * The store's transaction id of a purchase. Play identifies a purchase by its token, which the
 * marketing PurchaseEvent also sends as transaction_id, so the token is the id as it stands.
 */
fun String.toTransactionId(): String = this
