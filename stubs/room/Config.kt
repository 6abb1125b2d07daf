// Stand-in for androidx.room.DatabaseConfiguration as RoomOpenHelper reads it.
package room

import androidx.room.DatabaseConfiguration
import androidx.room.RoomDatabase

class Config(c: DatabaseConfiguration) {
    @JvmField val migrationContainer = Migrations(c.migrationContainer)
    /**
     * Unlike the library's migrationNotRequiredFrom set, this holds every version when the
     * configuration does not require migration.
     */
    @JvmField val noMigrationVersions = Versions { !c.isMigrationRequiredFrom(it) }

    class Migrations(private val container: RoomDatabase.MigrationContainer) {
        val migrations get() = container.getMigrations()
    }

    fun interface Versions {
        operator fun contains(version: Int): Boolean
    }
}
