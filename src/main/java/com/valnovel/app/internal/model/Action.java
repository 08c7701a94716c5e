/*
 * Lists twenty-two constants whose declaration order fixes their ordinals, from PhoneBlocked at 0
 * to TestMessage at 21; where values pass through the enum helpers of AbstractModel they are
 * stored by that ordinal, so inserting or reordering constants changes what stored numbers decode
 * to.
 */
package com.valnovel.app.internal.model;

public enum Action {
	PhoneBlocked,
	RechargePaymentCompleted,
	BalanceNotEnoughToProceedNextMonthMaintenancePayment,
	DuplicateKeyReceived,
	InsufficientBalanceToProlongLockMaintenance,
	KeysProlongationCompleted,
	DuplicateKeyDelivered,
	FamilyKeyReceived,
	FamilyMemberKeyDelivered,
	FamilyMemberKeyReceived,
	OutgoingKeyRejected,
	PersonalKeyReceived,
	KeyUpdated,
	KeyProlongated,
	OutgoingKeyRejectedByKeyMaintenanceNotProlonged,
	OutgoingKeyRejectedByRecieverAlreadyHasKey,
	KeyRemoved,
	OutgoingKeyRemoved,
	KeyMaintenanceTariffUpdated,
	NewKeyRequested,
	TemporaryKeyReceived,
	TestMessage
}
