package app.facades.flow

/**
 * The worker behind the user's payments; the balance and recommendation flows are handed it along
 * with the server's replies.
 */
class PaymentWorker
