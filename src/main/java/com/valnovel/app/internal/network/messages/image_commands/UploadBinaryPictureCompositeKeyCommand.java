/*
 * Builds the UploadBinaryPictureCompositeKey command, putting the given key id and a fixed jpg
 * file type into the inherited map.
 */
package com.valnovel.app.internal.network.messages.image_commands;

public class UploadBinaryPictureCompositeKeyCommand extends ImageMessageDto{

    public String KeyId;

    public UploadBinaryPictureCompositeKeyCommand(String keyId) {
        map.put("KeyId", keyId);
        map.put("FileType", "jpg");
        action = "UploadBinaryPictureCompositeKey";
    }
}
