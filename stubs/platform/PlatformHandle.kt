// Stand-in for the platform object that OpenHelperDelegate kind 3 holds.
package platform

interface PlatformHandle
