/*
 * Exposes a key record held as an IncomingUserKeyDto, which is passed to CompositeKeyModel and
 * also kept here. The id, title, owner details and validity dates are read from the record on each
 * call, while the maintenance data is wrapped once at construction. Because imageChanged is a
 * BehaviorSubject, a subscriber through getImageUpdated first gets the latest bitmap pushed, if
 * any, and then later ones.
 */
package com.valnovel.app.internal.model;

import android.graphics.Bitmap;

import app.App;

import com.valnovel.app.internal.model.keys.CompositeKeyModel;
import com.valnovel.app.internal.model.keys.MaintenanceModel;
import com.valnovel.app.private_.network.contracts.keys.request.IncomingUserKeyDto;

import rx.Observable;

import java.util.Date;
import java.util.UUID;

import rx.subjects.BehaviorSubject;

import app.util.DateUtils;

public class IncomingUserKeyModel extends CompositeKeyModel {

	public BehaviorSubject<Bitmap> imageChanged = BehaviorSubject.create();

	private MaintenanceModel maintenance;

	private IncomingUserKeyDto dto = new IncomingUserKeyDto();
	public Boolean isEncrypted = false;

	public IncomingUserKeyModel(IncomingUserKeyDto model) {
		super(model);
		App.component.getClass();
		dto = model;
		this.maintenance = new MaintenanceModel(model.getMaintenance());
	}

	/**
	 * Works like the one-argument constructor but also sets isEncrypted, which otherwise stays
	 * false.
	 */
	public IncomingUserKeyModel(IncomingUserKeyDto dto, Boolean isEncrypted) {
		super(dto);
		this.isEncrypted = isEncrypted;
		App.component.getClass();
		this.dto = dto;
		this.maintenance = new MaintenanceModel(dto.getMaintenance());
	}

	/**
	 * Parsed afresh on each call; getTill does the same for the end date.
	 */
	public Date getFrom() {
		return DateUtils.parseDate(dto.getValidFrom());
	}

	@Override
	public UUID getId() {
		return UUID.fromString(dto.getId());
	}

	public Observable<Bitmap> getImageUpdated() { return imageChanged; }

	@Override
	public MaintenanceModel getMaintenance() {
		return this.maintenance;
	}

	@Override
	public String getOwnerName() {
		// A record without an owner makes this method and getOwnerPhone throw
		// NullPointerException.
		return dto.getOwner().getDisplayName();
	}

	@Override
	public String getOwnerPhone() {
		return dto.getOwner().getPhoneNumber();
	}

	public Date getTill() {
		return DateUtils.parseDate(dto.getValidTill());
	}

	@Override
	public String getTitle() {
		return dto.getTitle();
	}
}
