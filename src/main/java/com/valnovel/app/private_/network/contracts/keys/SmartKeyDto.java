/*
 * Full smart key record: ids, token, type, owner, lock, metadata, signature key, usage and
 * validity range.
 */
package com.valnovel.app.private_.network.contracts.keys;

import com.valnovel.app.internal.network.contracts.locks.LockDto;

public class SmartKeyDto
{
    public String              id;
    public String              accessToken;
    public String              title;
    public String              created;
    public String              modified;
    /**
     * Null unless the source supplies one of the SmartKeyType names.
     */
    public SmartKeyType        type;
    public String              userId;
    /**
     * The four nested objects start as empty instances, so they are non-null unless set to null.
     */
    public LockDto             lock            = new LockDto();
    public SmartKeyMetadataDto metadata        = new SmartKeyMetadataDto();
    public SignatureKeyDto     signatureKey    = new SignatureKeyDto();
    public UsageDto            usage           = new UsageDto();
    /**
     * Validity bounds are plain strings; no parsing happens here.
     */
    public String              validFrom;
    public String              validTill;
}
