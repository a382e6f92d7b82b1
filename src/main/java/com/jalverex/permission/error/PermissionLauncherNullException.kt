/*
 * Exception that always carries the fixed message "Permission launcher is null".
 */
package com.jalverex.permission.error

class PermissionLauncherNullException : Exception("Permission launcher is null")
