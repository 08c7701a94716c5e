/*
 * Runs the phone side of a master-key negotiation with a lock over a PrisaNoConnection.
 * Construction derives a signature key from a shared salt and subscribes to incoming packets. A
 * LockHello installs a session-salted signature key and announces that a key can be created. A
 * GetPublicKeyResponse runs an ECDH agreement with the lock's P-256 key, derives a key id plus
 * public and secure ids by HMAC, arms a connection-state handler with them and sends the phone's
 * compressed public key back. Results leave through doorState, keyIdPair and the handler; packet
 * handling runs on Schedulers.newThread threads.
 */
package app.lock

import android.os.Build
import android.security.keystore.KeyGenParameterSpec
import android.security.keystore.KeyProperties
import android.util.Base64

import app.comms.PrisaNoSession

import app.codec.Base58
import app.packet.Packet
import app.util.CalendarUtils

import com.valnovel.amaterasu.envelopes.AmaterasuKit
import com.valnovel.amaterasu.envelopes.sources.PublicKey
import com.valnovel.amaterasu.envelopes.sources.SignatureKey
import com.valnovel.amaterasu.envelopes.sources.payloads.EnvelopeType
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.GetPublicKeyResponseEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.incoming.LockHelloEnvelopePayload
import com.valnovel.amaterasu.envelopes.sources.payloads.outgoing.NegotiateMasterKey_RequestEnvelopePayload_1
import com.valnovel.app.internal.CallbackAdapter
import com.valnovel.app.internal.CallbackDispatcher
import com.valnovel.transport.sources.connections.PrisaNoConnection
import com.valnovel.transport.sources.transports.models.PrisaNoCreateKeyRequest
import com.valnovel.transport.sources.transports.models.PrisaNoState

import rx.Subscription
import rx.subjects.PublishSubject
import okio.ByteString.Companion.decodeHex
import okio.ByteString.Companion.toByteString

import java.math.BigInteger
import java.security.KeyFactory
import java.security.KeyPair
import java.security.KeyPairGenerator
import java.security.PrivateKey
import java.security.interfaces.ECPublicKey
import java.security.spec.ECGenParameterSpec
import java.security.spec.X509EncodedKeySpec
import java.util.Locale

import javax.crypto.KeyAgreement
import javax.crypto.Mac
import javax.crypto.spec.SecretKeySpec

import rx.schedulers.Schedulers

/**
 * Construction has side effects: init subscribes to connection.input() at once, so packets can
 * reach handleMessages before the constructor's caller moves on.
 */
class PrisaNoKeyExchange(val connection: PrisaNoConnection) {

    companion object {
        @JvmField
        val salt: ByteArray = AmaterasuKit.generateSalt()
    }

    val kit = AmaterasuKit()
    var signatureKey: SignatureKey
    /**
     * Declared above init so it is already set when init reads first as Base64, since Kotlin runs
     * property initializers and init blocks in source order; each GetPublicKeyResponse replaces it
     * with the pair built from the new key id.
     */
    var keyIdPair: Pair<String, String> =  PrisaNoSession.AccessTokenCodec.buildAccessToken("DEFAULT_KEY_PLACEHOLDER")


    var messageSubscription: Subscription
    var pairingSubscription: Subscription? = null

    /**
     * PublishSubject does not replay, so a subscriber added after construction misses the INSIGHT
     * emitted in init and sees only later states such as AVAILABLE_FOR_CREATE.
     */
    public val doorState: PublishSubject<PrisaNoState> = PublishSubject.create()
    val createKeyRequests: PublishSubject<PrisaNoCreateKeyRequest> = PublishSubject.create()

    init {
        signatureKey = SignatureKey(
            SignatureKey.SignatureAlgorithmType.hmacSha256,
            Base64.decode(keyIdPair.first, Base64.DEFAULT)
        ).deriveNewKey(salt)

        // Subscribing on a new thread means handleMessages, and every field write inside it, runs
        // off the thread that built this object.
        messageSubscription = connection.input()
            .subscribeOn(Schedulers.newThread())
            .subscribe(CallbackDispatcher(::handleMessages, 12))

        doorState.onNext(PrisaNoState.INSIGHT)
    }

    private fun handleMessages(messages: List<Packet>) {
        // An empty message only skips that packet; return@forEach acts like continue, so the rest
        // of the batch is still handled.
        messages.forEach { packet ->
            if (packet.message.isEmpty()) { return@forEach }

            val payload = kit.decodeLatest(packet.message)

            payload.toString()
            // Both when blocks see every payload, the first reacting only to LockHello and the
            // second only to GetPublicKeyResponse; any other envelope type passes through with no
            // effect.
            when (payload.type) {
                EnvelopeType.LockHello -> {
                    val helloPayload = payload as LockHelloEnvelopePayload

                    // Derives from the signatureKey set in init, the only place that field is
                    // assigned, so repeated hellos each start from the same base key instead of
                    // chaining from the last session key.
                    val newKey = signatureKey.deriveNewKey(helloPayload.sessionSalt)
                    kit.updateSignatureKey(newKey)

                    doorState.onNext(PrisaNoState.AVAILABLE_FOR_CREATE)
                }
                else -> {
                }
            }
            when (payload.type) {
                EnvelopeType.GetPublicKeyResponse -> {
                    val publicKeyCommand = payload as GetPublicKeyResponseEnvelopePayload
                    val lockPublicKey =
                        publicKeyCommand.publicKey

                    // Wrap the lock's compressed P-256 point into an X.509 structure
                    println("createPublicKeyFromCompressed begin")
                    // The fixed header is prepended as hex to the lock's point; if the point's
                    // length does not fit that header, generatePublic throws and nothing here
                    // catches it, so the exception leaves handleMessages.
                    val lockPublicKeyHex =
                        "3039301306072A8648CE3D020106082A8648CE3D030107032200".lowercase(Locale.ROOT) + lockPublicKey.publicKey.hex()
                    val lockKeySpec = X509EncodedKeySpec(lockPublicKeyHex.decodeHex().toByteArray())
                    val keyFactory = KeyFactory.getInstance("EC")
                    val lockPublicKeyCompressedbytes = keyFactory.generatePublic(lockKeySpec) as ECPublicKey
                    println("createPublicKeyFromCompressed end")

                    val clientPrivateKey: PrivateKey;
                    val clientPublicKey: java.security.PublicKey;
                    val keyAgreement: KeyAgreement;

                    // PURPOSE_AGREE_KEY and ECDH inside AndroidKeyStore need API 31, so older
                    // devices take the software branch below.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // Use AndroidKeyStore for key pair generation
                        val keyGen =
                            KeyPairGenerator.getInstance(KeyProperties.KEY_ALGORITHM_EC, "AndroidKeyStore")
                        // Initialize the key pair generator with KeyGenParameterSpec
                        val spec = KeyGenParameterSpec.Builder(
                            "eckeypairphone",
                            KeyProperties.PURPOSE_AGREE_KEY
                        )
                            .setAlgorithmParameterSpec(
                                ECGenParameterSpec("secp256r1")
                            )
                            .build()
                        // The alias is fixed, so every negotiation generates its key pair under
                        // the same keystore entry name.
                        keyGen.initialize(spec)
                        // Generate the key pair
                        val keyPairPhone = keyGen.generateKeyPair()

                        clientPrivateKey = keyPairPhone.private
                        clientPublicKey = keyPairPhone.public

                        // Init key agreement
                        keyAgreement = KeyAgreement.getInstance("ECDH", "AndroidKeyStore")
                    } else {
                        // Init client keys
                        val kpg: KeyPairGenerator = KeyPairGenerator.getInstance("EC")
                        // Fallback path: the key pair comes from the default EC provider and the
                        // private key lives in app memory rather than the keystore.
                        kpg.initialize(ECGenParameterSpec("secp256r1"))


                        val keyPairPhone: KeyPair = kpg.genKeyPair()
                        clientPrivateKey = keyPairPhone.private
                        clientPublicKey = keyPairPhone.public
                        // init key agreement
                        keyAgreement = KeyAgreement.getInstance("ECDH")
                    }

                    //create sharedSecret
                    keyAgreement.init(clientPrivateKey);

                    // lastPhase is true because this two-party agreement has only the lock's key
                    // as peer; generateSecret then returns the shared secret.
                    keyAgreement.doPhase(lockPublicKeyCompressedbytes, true);

                    // Read shared secret
                    val sharedSecret = keyAgreement.generateSecret();

                    // The fixed prefix plus an ASCII label is the HMAC message; the same prefix
                    // with Public ID and Secure ID labels below gives three distinct values from
                    // one shared secret.
                    val deriverMessage =
                        "001122".decodeHex().toByteArray() + "Master key".toByteArray()

                    var result: ByteArray
                    try {
                        // Any exception from lookup, init or doFinal leaves result as an empty
                        // array.
                        val mac = Mac.getInstance("hmacSha256")
                        mac.init(SecretKeySpec(sharedSecret, "hmacSha256"))
                        result = mac.doFinal(deriverMessage)
                    } catch (ex: Exception) {
                        result = ByteArray(0)
                    }

                    // Base-58 encodes the HMAC as a big-endian unsigned number: each pass prepends
                    // the digit for num mod BASE and divides, and the last remainder below BASE
                    // becomes the leading digit; the first 32 characters of the finished string
                    // become the key id.
                    var num = BigInteger(1, result)
                    val sb = StringBuffer()
                    while (num >= Base58.BASE) {
                        val mod = num.mod(Base58.BASE)
                        sb.insert(0, "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"[mod.toInt()])
                        num = (num - mod) / Base58.BASE
                    }
                    sb.insert(0, "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"[num.toInt()])
                    // Each leading zero byte of result prepends one copy of the alphabet's first
                    // character, e.g. bytes 00 00 3B gain two extra leading characters that the
                    // number itself would drop.
                    for (b in result) {
                        if (b == 0.toByte()) {
                            sb.insert(0, "123456789ABCDEFGHJKLMNPQRSTUVWXYZabcdefghijkmnopqrstuvwxyz"[0])
                        } else {
                            break
                        }
                    }
                    // key id
                    val key = sb.toString().slice(0..31)

                    //Calculate Public & Secure ID
                    val publicIdPrivate = PrisaNoSession.AccessTokenCodec.hmacSha256(
                        sharedSecret,
                        "001122".decodeHex().toByteArray() + "Public ID".toByteArray()
                    )
                    val base64PublicId = CalendarUtils.encodeOriginal(publicIdPrivate)
                    // Only the first 15 characters of the encoded HMAC are kept as the public id.
                    val originalNamePublic =
                        base64PublicId.slice(0..14)

                    val secureNamePrivate =
                        PrisaNoSession.AccessTokenCodec.hmacSha256(
                            sharedSecret,
                            "001122".decodeHex().toByteArray() + "Secure ID".toByteArray()
                        )
                    val secureIdBase = CalendarUtils.encodeOriginal(secureNamePrivate)


                    // Same recipe as the public id with the Secure ID label: first 15 characters
                    // of the encoded HMAC.
                    val orignalSecurePublic =
                        secureIdBase.slice(0..14)

                    // keyIdPair is replaced, but signatureKey is not re-derived from it here.
                    keyIdPair = PrisaNoSession.AccessTokenCodec.buildAccessToken(key)
                    val handleKeyId = keyIdPair.first
                    val handleKeyHex = keyIdPair.second

                    // Dropping the previous subscription keeps one CreateKeyRequestHandler
                    // listening at a time; on the first negotiation it is null and the safe call
                    // does nothing.
                    pairingSubscription?.unsubscribe()
                    // The handler gets the secure id before the public id, then the pair's two
                    // parts and the raw key id; it is armed before the request below is sent.
                    pairingSubscription =
                        connection.connectionState
                            .subscribeOn(Schedulers.newThread())
                            .observeOn(Schedulers.newThread())
                            .subscribe(
                                CallbackAdapter(
                                    CreateKeyRequestHandler(
                                        this,
                                        orignalSecurePublic,
                                        originalNamePublic,
                                        handleKeyId,
                                        handleKeyHex,
                                        key
                                    ),
                                    13
                                )
                            )

                    // Compressed own public key: 02/03 prefix followed by the X coordinate
                    val encoded = clientPublicKey.encoded
                    // okio substring takes offsets 27 inclusive to 59 exclusive, 32 bytes, relying
                    // on the fixed layout of the key's encoded form.
                    val xCoordinate = encoded.toByteString().substring(27, 59)
                    // The prefix is 02 for even Y and 03 for odd Y, judged from Y's last hex
                    // digit (read in upper case, as the check below lists the even digits).
                    val lastChar = encoded.toByteString().substring(59).hex().uppercase().last()
                    // A Y whose last hex digit is odd gets 03, otherwise 02; e.g. Y ending in 7F
                    // gives 'F' and so 03, ending in 10 gives '0' and so 02; prefix plus X is 33
                    // bytes.
                    val compressedKeyBytes = (
                        (
                            if (lastChar != '0' && lastChar != '2' && lastChar != '4' && lastChar != '6'
                                && lastChar != '8' && lastChar != 'A' && lastChar != 'C' && lastChar != 'E') "03" else "02"
                        ).decodeHex().toByteArray() + xCoordinate.toByteArray()
                    ).toByteString()
                    // Wraps the 33 compressed bytes as the EC_NIST256p public key the request
                    // carries.
                    val compressedPublicKey = PublicKey(PublicKey.PublicKeyAlgo.EC_NIST256p, compressedKeyBytes)

                    // Generate request & send it to the lock
                    val id = "001122".decodeHex().toByteArray().toByteString()
                    // The request pairs the phone's compressed key with an id made from the same
                    // fixed prefix bytes used in the HMAC labels.
                    val request = NegotiateMasterKey_RequestEnvelopePayload_1(compressedPublicKey, id)


                    val requestEncoded = kit.encode(request)
                    // Sent last, after the pairing subscription is in place, so the handler is
                    // already listening to connection state when the lock answers.
                    connection.send(requestEncoded)

                }
                else -> Unit
            }
        }

    }

}
