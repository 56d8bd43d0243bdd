/*
 * JPA entity holding a generated Long id and a first name, used by the example application and the
 * tests; JPA and Jackson both need the no-argument constructor.
 */
package pro.elbebex.core.base.example;

import javax.persistence.Entity;
import javax.persistence.GeneratedValue;
import javax.persistence.Id;

@Entity
public class Person {

    /**
     * Stays null until the entity is saved.
     */
    @Id
    @GeneratedValue
    private Long id;

    private String firstName;

    public Person() {
    }

    public Person(String firstName) {
        this.firstName = firstName;
    }

    public Long getId() {
        return id;
    }

    public String getFirstName() {
        return firstName;
    }

    public void setFirstName(String firstName) {
        this.firstName = firstName;
    }
}
