/*
 * FileProvider subclass that adds no behavior, giving the app its own provider class to declare
 * for sharing file URIs.
 */
package com.yq008.partyschool.base.server;

import android.support.v4.content.FileProvider;

public class APKFileProvider extends FileProvider {

}
