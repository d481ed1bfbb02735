/*
 * Empty FileProvider subclass; serving files as content URIs comes entirely from androidx.
 */
package com.gartavik.dalle;

import androidx.core.content.FileProvider;

public class UpdataProvider extends FileProvider {

}
