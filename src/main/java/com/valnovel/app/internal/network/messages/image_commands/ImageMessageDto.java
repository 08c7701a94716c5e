/*
 * Empty subtype of MessageDto that groups the image commands under one base type.
 */
package com.valnovel.app.internal.network.messages.image_commands;

import com.valnovel.app.private_.network.messages.MessageDto;

public class ImageMessageDto extends MessageDto {
}
