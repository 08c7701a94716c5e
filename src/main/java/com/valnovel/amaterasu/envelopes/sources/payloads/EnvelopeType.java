/*
 * Maps each envelope kind to a string tag and, for kinds that go through the protobuf schema, to a
 * PayloadType. Constants built with the one-argument constructor leave envelopeTypeValue null.
 * Tags are not unique: Hello and HelloBle both use "hello", and TransitIdsAvailableResponse and
 * TransitIdsAvailableRequest both use "transit_ids". A lookup by typeValue alone therefore cannot
 * tell those pairs apart.
 */
package com.valnovel.amaterasu.envelopes.sources.payloads;

import com.valnovel.amaterasu.envelopes.proto.latest.PayloadType;

public enum EnvelopeType {
    LockState("crsp"),
    LockVersion("version"),
    LockHello("lockhello"),
    Error("error"),
    BackwardTransit("backwardtransit"),
    TransitIdsAvailableResponse("transit_ids"),
    TransitDelivered("transit_received"),

    DeviceConfig("device_config"),

    GetPublicKeyResponse("getPublicKeyResponse", PayloadType.GetPublicKey_ResponseEnvelopePayloadType),

    SetConfig("setConfig", PayloadType.SetConfig_RequestEnvelopePayloadType),
    GetConfig("getConfig", PayloadType.GetConfig_RequestEnvelopePayloadType),

    Hello("hello", PayloadType.Hello_RequestEnvelopePayloadType),
    /**
     * Same tag and PayloadType as Hello, so only the constant itself tells the two apart.
     */
    HelloBle("hello",PayloadType.Hello_RequestEnvelopePayloadType),
    Open("open", PayloadType.Open_RequestEnvelopePayloadType),
    AutoOpen("autoOpen", PayloadType.AutoOpen_RequestEnvelopePayloadType),
    Message("message", PayloadType.Message_EnvelopePayloadType),
    GetLogs("logs", PayloadType.SystemLogs_RequestEnvelopePayloadType),
    GetLockVersion("getVersion", PayloadType.Version_RequestEnvelopePayloadType),
    Unrecognized("unrecognized"),
    /**
     * Shares the "transit_ids" tag with TransitIdsAvailableResponse but, unlike it, also carries a
     * PayloadType.
     */
    TransitIdsAvailableRequest("transit_ids", PayloadType.TransitIdsAvailable_ResponseEnvelopePayloadType),
    TransitRequest("transit", PayloadType.Transit_RequestEnvelopePayloadType),
    GetPublicKey("getPublicKey", PayloadType.GetPublicKey_RequestEnvelopePayloadType),
    NegotiateMasterKey("negotiateMasterKey", PayloadType.NegotiateMasterKey_RequestEnvelopePayloadType);

    /**
     * Used for kinds with no PayloadType; envelopeTypeValue stays null.
     */
    EnvelopeType(String envelopeValue) {
        this.typeValue = envelopeValue;
    }

    EnvelopeType(String envelopeValue, PayloadType type) {
        this.typeValue = envelopeValue;
        this.envelopeTypeValue = type;
    }

    public String typeValue;
    public PayloadType envelopeTypeValue;
}
