/*
 * Indexes the restrictions of a UsageDto by their type so callers can look one up directly. A type
 * with no entry yields a new default RestrictionModel that is not stored, so changes made to it
 * are not kept.
 */
package com.valnovel.app.internal.model;

import com.valnovel.app.private_.network.contracts.keys.RestrictionDto;
import com.valnovel.app.private_.network.contracts.keys.UsageDto;

import java.util.HashMap;

import lock.settings.RestrictionWrapper;

public class KeyUsageModel {

	private final HashMap<RestrictionModel.Type, RestrictionModel> restrictions = new HashMap<>();
	private final UsageDto dto;

	public KeyUsageModel(UsageDto dto) {
		this.dto = dto;

		// If two restrictions share a type, the later one replaces the earlier.
		for (RestrictionDto restrictionDto : this.dto.restrictions) {
			RestrictionModel restrictionModel = new RestrictionModel(restrictionDto);
			restrictions.put(restrictionModel.getType(), restrictionModel);
		}
	}

	public RestrictionModel getRestriction(RestrictionModel.Type key) {
		// if empty or the type is missing, return the restriction with default values
		if (restrictions.isEmpty() || !restrictions.containsKey(key)){
			return new RestrictionModel();
		}

		return restrictions.get(key);
	}

	/**
	 * Translates the wrapper type to the RestrictionModel.Type with the same name and wraps that
	 * lookup; valueOf throws IllegalArgumentException if no constant has that name.
	 */
	public RestrictionWrapper getRestriction(RestrictionWrapper.RestrictionType key) {
		for (RestrictionWrapper.RestrictionType rType: RestrictionWrapper.RestrictionType.values()) {
			if (rType.name().equals(key.name())) {
				RestrictionModel.Type eType = RestrictionModel.Type.valueOf(rType.name());
				return new RestrictionWrapper(getRestriction(eType));
			}
		}
		return new RestrictionWrapper(restrictions.get(key));
	}
}
