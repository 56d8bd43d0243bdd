/*
 * Binds BaseRepository to Person and declares no methods of its own.
 */
package pro.elbebex.core.base.example;

import pro.elbebex.core.base.repository.BaseRepository;

public interface PersonRepository extends BaseRepository<Person> {

}
