/*
 * Spring service binding BaseService to PersonRepository and Person, adding no methods.
 */
package pro.elbebex.core.base.example;

import org.springframework.stereotype.Service;

import pro.elbebex.core.base.service.BaseService;

@Service
public class PersonService extends BaseService<PersonRepository, Person> {

}
